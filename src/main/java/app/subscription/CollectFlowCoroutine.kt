package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every purchase update through the view model before forwarding it downstream.
suspend fun SubscriptionViewModel.collectFlow(source: Flow<Any?>, collector: FlowCollector<Any?>) {
    // Emits sequentially, so a slow downstream collector suspends collection of further purchase
    // updates.
    source.collect { purchase ->
        collector.emit(mapPurchase(purchase))
    }
}
