/*
 * A plain record of a purchase: token, product, package and purchase time.
 */
package app.billing3

data class PurchaseInfo(
    val purchaseToken: String,
    val productId: String,
    val packageName: String,
    val purchaseTime: Long
)
