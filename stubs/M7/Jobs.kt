// Minified names (package M7) of kotlinx.coroutines' job state as JobSupport holds it: the deferred, its state reader, the active and failed states.
package M7

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias JobRef = Deferred<*>

/** The state of a job still running. */
object JobActive

/** The state of a job that failed: CompletedExceptionally with its cause. */
class JobFailed(cause: Throwable) : o_2(cause, false) {
    val cause: Throwable get() = a
}

object JobStateHolder {
    @JvmField val STATE = Reader()

    class Reader {
        /** JobActive while running, JobFailed when it failed, else its value. */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: JobRef): Any? = when {
            !job.isCompleted -> JobActive
            job.getCompletionExceptionOrNull() != null -> JobFailed(job.getCompletionExceptionOrNull()!!)
            else -> job.getCompleted()
        }
    }
}
