/*
 * Declares only the two states, with no mapping from server text.
 */
package app.learning

/**
 * Whether the user holds a subscription; "subscribed" from the server is SUBSCRIBED.
 */
enum class SubscriptionStatus {
    SUBSCRIBED,
    UNSUBSCRIBED,
}
