/*
 * Submits a purchase of productId with its token and region through subscribe, and emits one
 * Result<SubscriptionPurchased> built from the returned status.
 */
package app.billing

import app.learning.PurchasedPlatform
import app.learning.SubscriptionPurchased
import app.learning.SubscriptionStatus
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscribeLambda(
    private val repository: SubscriptionRepository,
    private val productId: String,
    private val token: String,
    private val region: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<SubscriptionPurchased>>) {
        val res = repository.api.subscribe(productId, token, region)
        collector.emit(when (res) {
            is ApiError -> Outcome.failure(res.code, res.message)
            is ApiSuccess -> {
                val subscriptionInfo = res.value.status
                // status is SUBSCRIBED only for the exact, case-sensitive string "subscribed", and
                // anything else maps to UNSUBSCRIBED. expiredAt from the response is stored as
                // expireDate, and no renew date or price is taken here.
                val learnSub = app.learning.SubscriptionPurchased(
                    status = if (subscriptionInfo.status == "subscribed") SubscriptionStatus.SUBSCRIBED else SubscriptionStatus.UNSUBSCRIBED,
                    purchasedPlatform = PurchasedPlatform.fromValue(subscriptionInfo.purchasedPlatform),
                    expireDate = subscriptionInfo.expiredAt
                )
                Outcome.success(learnSub)
            }
        })
    }
}
