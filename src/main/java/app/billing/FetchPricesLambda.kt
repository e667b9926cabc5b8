/*
 * Fetches subscription prices once per invoke and emits one Result. An ApiError becomes a failure
 * carrying its code and message, and a success is copied into the app's Subscription model.
 */
package app.billing

import app.learning.Subscription
import app.learning.SubscriptionOffer
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class FetchPricesLambda(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(collector: FlowCollector<Result<Subscription>>) {
        val res = repository.api.fetchPrices()
        collector.emit(when (res) {
            is ApiError -> Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                // The copy goes field by field: productId, plus a new SubscriptionOffer for each
                // of monthly and annual that takes price, currency and offerId from the matching
                // DTO offer, so no network DTO type reaches the emitted value.
                val dto = res.value.subscriptions
                Outcome.success(
                    Subscription(
                        productId = dto.productId,
                        monthly = SubscriptionOffer(
                            price = dto.monthly.price,
                            currency = dto.monthly.currency,
                            offerId = dto.monthly.offerId
                        ),
                        annual = SubscriptionOffer(
                            price = dto.annual.price,
                            currency = dto.annual.currency,
                            offerId = dto.annual.offerId
                        )
                    )
                )
            }
        })
    }
}
