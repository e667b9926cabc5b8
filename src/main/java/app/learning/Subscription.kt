/*
 * Ties one product id to its monthly and its annual SubscriptionOffer.
 */
package app.learning

data class Subscription(
    val productId: String,
    val monthly: SubscriptionOffer,
    val annual: SubscriptionOffer
)
