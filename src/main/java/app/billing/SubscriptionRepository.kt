package app.billing

import api.ApiService

// Subscription plans, status and purchases.
class SubscriptionRepository(val api: ApiService)
