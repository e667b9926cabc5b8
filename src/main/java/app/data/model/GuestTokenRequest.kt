/*
 * Request body with one token string, empty when none is given.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = GuestTokenRequestSerializer::class)
data class GuestTokenRequest(
    val token: String = "",
)
