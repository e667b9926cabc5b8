package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every upstream value to the downstream collector.
private suspend fun mapFlow(source: Flow<Any?>, collector: FlowCollector<Any?>) {
    // Forwards values unchanged and in order, suspending upstream while downstream is busy.
    source.collect { value ->
        collector.emit(value)
    }
}
