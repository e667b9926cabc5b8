/*
 * Models the paywall's outcome as a sealed choice, so a when over it needs only the two cases.
 */
package app.billing

/** What the paywall's buy button came to: a product to buy, or the purchase dismissed. */
sealed interface PurchaseAction

/** A store product to buy: its id, its base plan and its offer. */
data class PurchaseProduct(val productId: String, val planId: String, val offerId: String)

data class PurchaseRequested(val product: PurchaseProduct) : PurchaseAction

object PurchaseDismissed : PurchaseAction
