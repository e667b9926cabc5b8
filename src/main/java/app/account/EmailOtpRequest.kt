/*
 * Carries an email address and its OTP token; the token is serialized under the otp_token key.
 */
package app.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailOtpRequest(
    val email: String,

    @SerialName("otp_token")
    override val otpToken: String
) : AccountLabel {
    override fun toString(): String = "Email(email=$email, otpToken=$otpToken)"
}
