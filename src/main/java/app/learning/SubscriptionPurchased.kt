/*
 * Purchase outcome holding status, platform and expiry date, with no price or renewal fields.
 */
package app.learning

data class SubscriptionPurchased(
    val status: SubscriptionStatus,
    val purchasedPlatform: PurchasedPlatform,
    val expireDate: String
)
