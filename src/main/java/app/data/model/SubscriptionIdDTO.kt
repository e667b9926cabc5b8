/*
 * Subscription id with its status string; SubscriptionIdDto is an alias for it.
 */
package app.data.model

import kotlinx.serialization.Serializable

typealias SubscriptionIdDto = SubscriptionIdDTO

@Serializable(with = SubscriptionIdDTOSerializer::class)
data class SubscriptionIdDTO(
    val id: Int, val status: String
)
