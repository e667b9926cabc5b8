// Made-up names (package coroutines) of kotlinx.coroutines' Job.cancel and of a cancellable continuation's active check and resume.
package coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

object CoroutineUtils {
    /** job.cancel(cause). */
    @JvmStatic fun cancel(job: Job, cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

class PendingResume(val continuation: CancellableContinuation<Any?>) {
    fun isActive(): Boolean = continuation.isActive

    fun resume(value: Any?) = continuation.resume(value)
}
