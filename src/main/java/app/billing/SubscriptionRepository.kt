/*
 * Wraps the subscription endpoints as flows and suspend calls that yield the app's Result type.
 * remoteConfig waits for the flow's first value and cancels the flow after it. The paywall content
 * call maps API errors to failures that keep their code and message. homeData reuses that call and
 * reduces a success to the formatted user count.
 */
package app.billing

import app.quiz.ComposeUtil.Companion.toSummary
import api.ApiService
import app.learning.Feedback
import app.learning.Subscription
import app.learning.SubscriptionDetails
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import app.subscription.HomeData
import java.text.NumberFormat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Subscription plans, status and purchases.
class SubscriptionRepository(val api: ApiService) {
    /** The subscription the server prepares before a purchase: its id. */
    fun subscriptionResults() = flow { FetchStatusCodeLambda(this@SubscriptionRepository)(this) }

    /** The paywall's plans as the server sets them: the store product and its yearly and monthly offers. */
    suspend fun remoteConfig(): Result<Subscription> = flow { FetchPricesLambda(this@SubscriptionRepository)(this) }.first()

    /** The subscription held, as the settings show it. */
    fun subscriptionUpdates() = flow { FetchSubscriptionLambda(this@SubscriptionRepository)(this) }

    /** The paywall's content: how many listen, the programs and the listeners' feedback. */
    suspend fun getTestimonialData(): Result<SubscriptionDetails> = when (val res = api.fetchSubscriptionContent()) {
        is ApiError -> Outcome.failure(res.code, res.message)
        is ApiSuccess -> res.value.run {
            // Programs go through toSummary and feedbacks become Feedback items, and both lists
            // are copied into ArrayLists.
            Outcome.success(SubscriptionDetails(userCount, ArrayList<Any>(programs.map { it.toSummary() }), ArrayList<Any>(feedbacks.map { Feedback(it.id, it.message, it.timeAgo, it.countryCode) })))
        }
    }

    /** The paywall's user count as Home data; a failed fetch is handed on as it is. */
    fun homeData() = flow {
        val res = getTestimonialData()
        // The count is formatted with the default locale's integer grouping, so 12345 shows as
        // 12,345 in an English locale.
        emit(if (res is Outcome) HomeData(NumberFormat.getIntegerInstance().format(res.value.count)) else res)
    }
}
