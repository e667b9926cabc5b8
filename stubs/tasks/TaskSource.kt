// Made-up name (tasks.TaskSource) of play-services' TaskCompletionSource, joined to its stand-in; complete and fail are setResult and setException.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskSource : TaskCompletionSource<Any?>() {
    fun complete(value: Any?) = setResult(value)

    fun fail(error: Exception) = setException(error)

    // Minified names (W4.h): a sets the result, b the failure, true when this call settled it; task is the Task (W4.p_2) it completes.
    @JvmField val task = W4.p_2()

    fun a(value: Any?): Boolean = task.finish(value, null).also { if (it) complete(value) }

    fun b(error: Exception): Boolean = task.finish(null, error).also { if (it) fail(error) }
}
