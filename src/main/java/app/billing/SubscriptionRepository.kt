package app.billing

import api.ApiService
import kotlinx.coroutines.flow.flow

// Subscription plans, status and purchases.
class SubscriptionRepository(val api: ApiService) {
    /** The subscription the server prepares before a purchase: its id. */
    fun subscriptionResults() = flow { FetchStatusCodeLambda(this@SubscriptionRepository)(this) }
}
