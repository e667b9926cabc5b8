// Minified names (package P7) of kotlinx.coroutines' flow facade (FlowKt) and a flow that follows another, forwarding to them.
package P7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

object O_2 {
    /** collect(action). */
    @JvmStatic suspend fun <T> f(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** collect(collector). */
    @JvmStatic suspend fun <T> f(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** onEach(action). */
    @JvmStatic fun <T> l(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}

/** A read-only view of [flow] (its kind is 0 for a state flow). */
class E_2<T>(private val flow: Flow<T>, val kind: Int) : Flow<T> by flow
