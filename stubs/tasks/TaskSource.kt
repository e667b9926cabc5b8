// Made-up name (tasks.TaskSource) of play-services' TaskCompletionSource, joined to its stand-in; complete and fail are setResult and setException.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskSource : TaskCompletionSource<Any?>() {
    fun complete(value: Any?) = setResult(value)

    fun fail(error: Exception) = setException(error)
}
