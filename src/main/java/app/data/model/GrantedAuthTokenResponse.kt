/*
 * Response that adds a sign-up flag and token data to the shared code and message.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = GrantedAuthTokenResponseSerializer::class)
data class GrantedAuthTokenResponse(
    @SerialName(value = "sign_up")
    val isSignUp: Boolean,
    val data: AccessTokenDTO,
) : BaseResponse()
