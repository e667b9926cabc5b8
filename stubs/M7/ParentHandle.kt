// Minified names (package M7) of kotlinx.coroutines' JobSupport parent-handle field (f0_2.u) and the ChildHandle it holds (k).
package M7

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** A job's handle on its parent. */
class k(private val job: Job) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getParent(): Job? = job.parent
}

object f0_2 {
    /** The parent-handle field, read per job. */
    @JvmField val u = ParentHandleField

    object ParentHandleField {
        fun get(job: Any?): k? = (job as? Job)?.let { k(it) }
    }
}
