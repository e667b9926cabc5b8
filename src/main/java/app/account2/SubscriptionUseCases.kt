package app.account2

import app.billing.SubscriptionRepository

/**
 * Holder that exposes the subscription repository to its callers.
 */
class SubscriptionUseCases(
    val repository: SubscriptionRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
)
