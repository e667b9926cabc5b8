// Kotlin's ranges coerceIn for Int under a made-up name, and the app's mapping of a store offer.
package app.login

import app.billing3.Recurrence
import app.billing3.SubscriptionInfo
import billing.PricingOffer
import billing.ProductInfo

object AppUtils {
    @JvmStatic
    fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** A store offer as the paywall shows it: its recurring price, a free trial phase before it, and the token to buy it. */
    @JvmStatic
    fun toOffer(offer: PricingOffer, product: ProductInfo): SubscriptionInfo {
        val price = offer.pricingPhases.last()
        return SubscriptionInfo(
            offerId = offer.id,
            hasTrial = offer.pricingPhases.any { it.priceAmountMicros == 0L },
            priceAmountMicros = price.priceAmountMicros,
            currency = price.priceCurrencyCode,
            recurrence = if (price.billingPeriod == "P1Y") Recurrence.ANNUAL else Recurrence.MONTHLY,
            offerToken = offer.offerToken,
            productDetails = product,
            subscriptionOfferDetails = offer
        )
    }
}
