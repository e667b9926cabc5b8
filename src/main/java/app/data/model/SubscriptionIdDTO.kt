package app.data.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required; see its custom serializer for the missing-field check.
 */
@Serializable
data class SubscriptionIdDTO(
    val id: Int, val status: String
)
