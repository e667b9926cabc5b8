/*
 * One priced offer: a Double price, a currency string and an offer id.
 */
package app.learning

data class SubscriptionOffer(
    val price: Double,
    val currency: String,
    val offerId: String
)
