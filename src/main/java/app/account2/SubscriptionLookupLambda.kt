package app.account2

import app.billing.SubscriptionEmptyLambda
import app.billing.SubscriptionFetchLambda
import app.billing.SubscriptionRequest
import app.home.HomeSuspendAdapter
import app.learning.Subscription
import app.learning.SubscriptionDetails
import app.network.Outcome
import app.offers.OfferService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class SubscriptionLookupLambda(
    private val repository: OfferService,
    private val request: SubscriptionRequest,
) {
    suspend operator fun invoke(result: Outcome<*>): HomeSuspendAdapter<*> {
        // The outcome value must be a Pair of details and subscription; otherwise the casts throw
        // ClassCastException.
        val (details, subscription) = result.value as Pair<*, *>
        val sub = subscription as Subscription
        val productId = sub.productId
        val monthlyOffer = sub.monthly.offerId
        val annualOffer = sub.annual.offerId
        // Request type 0 skips the fetch and uses a fixed empty step; any other type fetches
        // offers with the product and both offer ids.
        val source: Flow<Any?> = when (request.type) {
            0 -> HomeSuspendAdapter(
                SubscriptionEmptyLambda(2)
            )
            else ->
                channelFlow(
                    SubscriptionFetchLambda(
                        request, productId, monthlyOffer, annualOffer
                    )
                )
        }
        // The source stays cold here; nothing is fetched until the returned flow is collected.
        return HomeSuspendAdapter<Any?> {
            ProductMappingLambda(source, details as SubscriptionDetails)(this)
        }
    }
}
