/*
 * Carries an access token with its type, refresh token, lifetime and creation time;
 * AccessTokenDtoSerializer handles its encoding.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AccessTokenDtoSerializer::class)
data class AccessTokenDTO(
    val token: String,
    val type: String,
    @SerialName("refresh_token")
    val refreshToken:String,
    @SerialName("expires_in")
    val expiresIn: Long,
    @SerialName("created_at")
    val createdAt: Long
)
