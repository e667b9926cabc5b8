/*
 * Token refresh body. The one-argument constructor fixes grantType to REFRESH_TOKEN, so callers
 * pass only the token.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest(
    val grantType: GrantType,
    val refreshToken: String,
) {
    constructor(refreshToken: String) : this(
        grantType = GrantType.REFRESH_TOKEN,
        refreshToken = refreshToken,
    )
}
