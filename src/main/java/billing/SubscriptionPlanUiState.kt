/*
 * Formats a plan's price from micro-units. The currency comes from currencyCode, which must be an
 * ISO 4217 code or Currency.getInstance throws, and the style comes from the default locale.
 */
package billing

import java.text.NumberFormat
import java.util.Currency

/** One plan of the premium onboarding: its store offer, price for its period in months, and whether it is the newest offer. */
data class SubscriptionPlanUiState(
    val offerType: String,
    val priceMicros: Long,
    val currencyCode: String,
    val periodMonths: Int,
    val isMostRecentOffer: Boolean
) {
    private fun format(micros: Long): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(micros / 1_000_000.0)

    fun formattedPrice(): String = format(priceMicros)

    /**
     * The micros are divided as Longs before formatting, so a 12-month plan at 59_990_000 gives
     * 4_999_166 and shows as 5.00. A zero periodMonths throws ArithmeticException.
     */
    fun formattedMonthlyPrice(): String = format(priceMicros / periodMonths)
}
