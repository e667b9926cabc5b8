/*
 * Describes one subscription offer and turns its micros price into a decimal amount and a
 * currency-formatted string.
 */
package app.billing3

import android.icu.text.NumberFormat
import android.icu.util.Currency
import app.billing2.ProductDetails
import app.billing2.SubscriptionOfferDetails

data class SubscriptionInfo(
    val offerId: String,
    val hasTrial: Boolean,
    val priceAmountMicros: Long,
    val currency: String,
    val recurrence: Recurrence,
    val offerToken: String,
    val productDetails: ProductDetails?,
    val subscriptionOfferDetails: SubscriptionOfferDetails?
) {
    /**
     * Computes the same value as getPriceAmount, but only once, the first time formatPrice reads
     * it.
     */
    val priceLazy = lazy { priceAmountMicros / 1_000_000f }

    // Sentido: converte micros para valor decimal
    fun getPriceAmount(): Float = priceAmountMicros / 1_000_000f

    // Sentido: formata decimal em moeda correta
    fun formatPriceAmount(): String {
        // The default locale decides separators and symbol position, and setCurrency picks the
        // symbol; Currency.getInstance throws IllegalArgumentException for an unknown currency
        // code.
        val currencyInstance = NumberFormat.getCurrencyInstance()
        currencyInstance.setCurrency(Currency.getInstance(currency))
        return currencyInstance.format(getPriceAmount())
    }

    // Sentido: formata o valor calculado sob demanda na moeda correta
    fun formatPrice(): String {
        val currencyInstance = NumberFormat.getCurrencyInstance()
        currencyInstance.setCurrency(Currency.getInstance(currency))
        return currencyInstance.format(priceLazy.value)
    }

}
