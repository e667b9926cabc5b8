// Minified facade (M7.x_2) of kotlinx.coroutines' launch and delay, forwarding to them.
package M7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object x_2 {
    /** launch(context, block) in [scope]; [defaults] marks a context left at its default. */
    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job {
        val used = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(used, block = block)
    }

    /** The marker of a completion still waiting for its children (COMPLETING_WAITING_CHILDREN). */
    @JvmField val e: Any = Any()

    /** unboxState: the states the stand-in keeps are never boxed. */
    @JvmStatic fun z(state: Any?): Any? = state

    /** delay(millis). */
    @JvmStatic suspend fun g(millis: Long) = delay(millis)
}
