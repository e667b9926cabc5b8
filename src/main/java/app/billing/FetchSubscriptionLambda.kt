/*
 * Fetches the current subscription status and emits one Result. It turns the DTO's string fields
 * into the app's enums and passes the dates and the formatted price through as they are.
 */
package app.billing

import app.learning.PurchasedPlatform
import app.learning.SubscriptionInfo
import app.learning.SubscriptionStatus
import app.learning.SubscriptionType
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class FetchSubscriptionLambda(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(collector: FlowCollector<Result<SubscriptionInfo>>) {
        val res = repository.api.fetchSubscriptionStatus()
        collector.emit(when (res) {
            is ApiError -> Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                val subscriptionInfo = res.value.subscription
                // Both string checks are exact and case sensitive: only "subscribed" gives
                // SUBSCRIBED and only "Year" gives YEARLY. Any other value, such as "Subscribed"
                // or "year", falls to UNSUBSCRIBED or MONTHLY.
                val learnSub = SubscriptionInfo(
                    status = if (subscriptionInfo.status == "subscribed") SubscriptionStatus.SUBSCRIBED else SubscriptionStatus.UNSUBSCRIBED,
                    purchasedPlatform = PurchasedPlatform.fromValue(subscriptionInfo.purchasedPlatform),
                    expireDate = subscriptionInfo.expireDate,
                    renewDate = subscriptionInfo.renewDate,
                    price = subscriptionInfo.priceFormatted,
                    subscriptionType = if (subscriptionInfo.subscriptionType == "Year") SubscriptionType.YEARLY else SubscriptionType.MONTHLY
                )

                Outcome.success(learnSub)
            }
        })
    }
}
