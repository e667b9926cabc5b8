package app.data.model

import kotlinx.serialization.Serializable

/**
 * Request body carrying only the phone; the field is required.
 */
@Serializable
data class ByPhoneRequest(
    val phone: String
)
