/*
 * Email variant of the change parameter, serialized with discriminator "email" and its token under
 * otp_token.
 */
package app.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("email")
data class EmailOtpRequest(
    val email: String,
    @SerialName("otp_token")
    override val otpToken: String,
) : UserDataChangeParam
