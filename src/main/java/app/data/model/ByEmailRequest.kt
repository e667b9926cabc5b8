package app.data.model

import kotlinx.serialization.Serializable

/**
 * Request body carrying only the email; the field is required.
 */
@Serializable
data class ByEmailRequest(
    val email: String
)
