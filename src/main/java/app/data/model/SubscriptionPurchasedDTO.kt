/*
 * Three required strings decoded by the plugin serializer, with purchased_platform and expired_at
 * mapped to camelCase properties.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPurchasedDTO(
    val status: String,
    @SerialName("purchased_platform")
    val purchasedPlatform: String,
    @SerialName("expired_at")
    val expiredAt: String,
) {
    companion object
}
