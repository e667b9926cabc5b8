/*
 * Relays the billing client's purchase updates through mapPurchase, then passes each result to
 * handlePurchase.
 */
package app.subscription

import app.home.HomeSuspendAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun SubscriptionViewModel.startPurchase() {
    val purchaseUpdates = client.purchaseUpdates
    HomeSuspendAdapter<Any?> {
        collectFlow(purchaseUpdates, this)
    }.collectLatest { handlePurchase(it) }
}
