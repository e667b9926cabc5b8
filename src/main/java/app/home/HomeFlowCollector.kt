/*
 * Passes every value unchanged to the wrapped collector; tag is stored but not read here.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each upstream value on to [downstream]; [tag] is the adapter's tag it was made for.
 */
class HomeFlowCollector<T>(private val downstream: FlowCollector<T>, private val tag: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
