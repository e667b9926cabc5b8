package app.data.model

import kotlinx.serialization.Serializable

/**
 * Both offers are required; a payload missing either fails to decode.
 */
@Serializable
data class SubscriptionDTO(
    val productId: String, val monthly: SubscriptionOfferDTO, val annual: SubscriptionOfferDTO
)
