/*
 * The successful purchase outcome, wrapping the purchased item's details.
 */
package app.billing3

data class SuccessResult(
    val purchase: PurchaseInfo
) : PurchaseResult {
    override fun toString(): String = "Success(purchase=$purchase)"
}
