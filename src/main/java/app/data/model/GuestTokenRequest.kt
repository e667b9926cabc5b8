package app.data.model

import kotlinx.serialization.Serializable

/**
 * The token defaults to empty, so encoding may omit it.
 */
@Serializable
data class GuestTokenRequest(
    val token: String = "",
)
