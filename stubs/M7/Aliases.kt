// Minified names (package M7) of kotlinx.coroutines' Job, its context key and CoroutineScope, joined to them.
package M7

typealias Y_2 = kotlinx.coroutines.Job
typealias v_2 = kotlinx.coroutines.CoroutineScope

/** Job's companion, the key of a job in a coroutine context. */
object s_2 {
    @JvmField val u: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}
