/*
 * Product id paired with its monthly and annual offers; SubscriptionDto is an alias for it.
 */
package app.data.model

import kotlinx.serialization.Serializable

typealias SubscriptionDto = SubscriptionDTO

@Serializable(with = SubscriptionDTOSerializer::class)
data class SubscriptionDTO(
    val productId: String, val monthly: SubscriptionOfferDTO, val annual: SubscriptionOfferDTO
)
