/*
 * Two billing periods, with no price or length attached to either.
 */
package app.learning

/**
 * The billing period of a subscription.
 */
enum class SubscriptionType {
    MONTHLY,
    YEARLY,
}
