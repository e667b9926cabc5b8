package app.data.model

import kotlinx.serialization.Serializable

/**
 * Sign-in with a third-party provider's id token.
 */
@Serializable
data class ThirdPartyLoginRequest(
    val provider: String,
    val token: String,
)
