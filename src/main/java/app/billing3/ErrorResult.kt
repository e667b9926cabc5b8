/*
 * The failure outcome of a purchase, with a numeric code and a message.
 */
package app.billing3

data class ErrorResult(
    val code: Int,
    val message: String
) : PurchaseResult {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
