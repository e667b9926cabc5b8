/*
 * Suspends for one second, then emits a fixed result holding an annual and a monthly offer in BRL
 * to the given collector. Both offers have trials, an empty offer token and no product or offer
 * details.
 */
package app.billing3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MockSubscriptionsFetcher {
    suspend fun fetch(collector: FlowCollector<SubscriptionsResult>) {
        // If the calling coroutine is cancelled during this second, delay throws and nothing is
        // emitted.
        delay(1000)
        
        // The micros values divide by 1_000_000, so 59_990_000 becomes 59.99 and 9_990_000 becomes
        // 9.99.
        collector.emit(
            SubscriptionsResult(
                annualSubscription = SubscriptionInfo(
                    offerId = "mock-annual",
                    hasTrial = true,
                    priceAmountMicros = 59_990_000, // R$ 59,99
                    currency = "BRL",
                    recurrence = Recurrence.ANNUAL,
                    offerToken = "",
                    productDetails = null,
                    subscriptionOfferDetails = null
                ),
                monthlySubscription = SubscriptionInfo(
                    offerId = "mock-monthly",
                    hasTrial = true,
                    priceAmountMicros = 9_990_000, // R$ 9,99
                    currency = "BRL",
                    recurrence = Recurrence.MONTHLY,
                    offerToken = "",
                    productDetails = null,
                    subscriptionOfferDetails = null
                )
            )
        )
    }
}
