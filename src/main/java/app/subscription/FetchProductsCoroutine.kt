/*
 * Passes each subscription result from the price repository to handleSubscriptionResult.
 */
package app.subscription

import kotlinx.coroutines.flow.collectLatest

suspend fun SubscriptionViewModel.fetchProducts(state: ChoseSubscription, chosenSubscription: (client: BillingService?, subscriptionId: String?, subscriptionProduct: SubscriptionProduct?) -> Unit) {
    // collectLatest cancels an unfinished handler when a newer result arrives.
    priceFlow.repository.subscriptionResults().collectLatest {
        handleSubscriptionResult(chosenSubscription, state, it)
    }
}
