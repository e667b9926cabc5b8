// Stand-in for activity's ActivityResultCallback: what a launcher hands its result to.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
