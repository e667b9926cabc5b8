/*
 * Turns a successful result that holds a details-and-subscription pair into a flow of mapped
 * offers. It reads the product id and both offer ids from the subscription, then picks an offer
 * source by the request's kind. It returns an adapter that runs ProductMappingLambda over that
 * source with the details.
 */
package app.account2

import app.billing3.BillingRepository as SubscriptionRequest
import app.billing3.MockSubscriptionsFetcher
import app.billing3.SubscriptionsQuery as SubscriptionFetchLambda
import app.home.HomeSuspendAdapter
import app.learning.Subscription
import app.learning.SubscriptionDetails
import app.network.Outcome
import app.billing.SubscriptionRepository as OfferService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class SubscriptionLookupLambda(
    private val repository: OfferService,
    private val request: SubscriptionRequest,
) {
    suspend operator fun invoke(result: Outcome<*>): HomeSuspendAdapter<*> {
        // The value must be a Pair. A non-Subscription second item throws at the next line, but
        // the SubscriptionDetails cast on the first item runs only when the returned flow is
        // collected.
        val (details, subscription) = result.value as Pair<*, *>
        val sub = subscription as Subscription
        val productId = sub.productId
        val monthlyOffer = sub.monthly.offerId
        val annualOffer = sub.annual.offerId
        // Request type 0 skips the fetch and uses the mock offers; any other type fetches
        // offers with the product and both offer ids.
        val source: Flow<Any?> = when (request.kind) {
            0 -> HomeSuspendAdapter(
                MockSubscriptionsFetcher()::fetch
            )
            else ->
                channelFlow(
                    SubscriptionFetchLambda(
                        request, productId, monthlyOffer, annualOffer
                    )::query
                )
        }
        return HomeSuspendAdapter<Any?> {
            ProductMappingLambda(source, details as SubscriptionDetails)(this)
        }
    }
}
