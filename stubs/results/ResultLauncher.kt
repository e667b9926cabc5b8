// Made-up name (results.ResultLauncher) of activity-compose's launcher for the notification permission, joined to ActivityResultLauncher.
package results

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<String>
