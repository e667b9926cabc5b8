// Stand-ins for kotlinx-coroutines' launch with its defaults (made-up name tasks.TaskLauncher) and a job ended
// from its completion handler (made-up name tasks.TaskJob).
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TaskLauncher {
    /** [defaults] bit 1: no context given; bit 2: the default start. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}

class TaskJob(val job: CompletableJob = Job()) {
    /** Completes the job, exceptionally when [error] is given. */
    fun fail(error: Throwable?) {
        if (error == null) job.complete() else job.completeExceptionally(error)
    }
}
