/*
 * Full subscription state with status, platform and type; expireDate, renewDate and price are kept
 * as unparsed strings.
 */
package app.learning

data class SubscriptionInfo(
    val status: SubscriptionStatus,
    val purchasedPlatform: PurchasedPlatform,
    val expireDate: String,
    val renewDate: String,
    val price: String,
    val subscriptionType: SubscriptionType
)
