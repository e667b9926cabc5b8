package app.data.model

import kotlinx.serialization.Serializable

/**
 * One store offer of a subscription; all three fields are required.
 */
@Serializable(with = SubscriptionOfferDTOSerializer::class)
data class SubscriptionOfferDTO(
    val price: Double,
    val currency: String,
    val offerId: String,
)
