// Minified names (package P7) of kotlinx.coroutines' flow facade (FlowKt) and a flow that follows another, forwarding to them.
package P7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

object O_2 {
    /** collect(action). */
    @JvmStatic suspend fun <T> f(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** collect(collector). */
    @JvmStatic suspend fun <T> f(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** map(transform). */
    @JvmStatic fun <T, R> l(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)
}

/** A read-only view of [flow] (its kind is 0 for a state flow). */
class E_2<T>(private val flow: Flow<T>, val kind: Int) : Flow<T> by flow
