package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// tag 0 and 2 forward an upstream flow through HomeFlowCollector,
// tag 1 emits the payload once, tag 3 runs a flow builder block.
class HomeSuspendAdapter<T>(
    private val tag: Int,
    private val payload: Any?
) : Flow<T> {

    /**
     * The block is stored as the payload under tag 3, so collect routes it to the flow builder
     * branch.
     */
    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (tag) {
            0 -> (payload as Flow<T>).collect(HomeFlowCollector(collector, 0))
            1 -> collector.emit(payload as T)
            2 -> (payload as Flow<T>).collect(HomeFlowCollector(collector, 2))
            else -> {
                // Any payload that is not a suspend FlowCollector block throws ClassCastException
                // here, for tag 3 or any unknown tag.
                val block = payload as suspend FlowCollector<T>.() -> Unit
                flow(block).collect(collector)
            }
        }
    }
}
