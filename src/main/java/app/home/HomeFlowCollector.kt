package app.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each upstream value on to [downstream]; [tag] is the adapter's tag it was made for.
 */
class HomeFlowCollector(private val downstream: FlowCollector<Any?>, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
