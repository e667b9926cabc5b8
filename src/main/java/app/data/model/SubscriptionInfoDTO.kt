/*
 * Holds subscription status, platform, dates, price and type; SubscriptionInfoDtoSerializer
 * handles its encoding.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All nine properties are non-null and have no defaults, so every value must be supplied;
 * priceAmountMicros is the only one that is not a String.
 */
@Serializable(with = SubscriptionInfoDtoSerializer::class)
data class SubscriptionInfoDTO(
    val status: String,
    @SerialName("purchased_platform")
    val purchasedPlatform: String,
    @SerialName("expired_at")
    val expiredAt: String,
    @SerialName("expiry_date")
    val expireDate: String,
    @SerialName("renew_date")
    val renewDate: String,
    @SerialName("price_formatted")
    val priceFormatted: String,
    @SerialName("price_amount_micros")
    val priceAmountMicros: Double,
    @SerialName("price_country_code")
    val priceCountryCode: String,
    @SerialName("subscription_type")
    val subscriptionType: String
)
