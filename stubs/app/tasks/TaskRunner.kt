// Made-up name (app.tasks.TaskRunner) of OkHttp's TaskRunner, joined to it.
package app.tasks

typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner
