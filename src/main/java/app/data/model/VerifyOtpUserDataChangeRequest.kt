package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * otpToken is mapped to otp_token, so the key stays stable if the property is renamed.
 */
@Serializable(with = VerifyOtpUserDataChangeRequestSerializer::class)
data class VerifyOtpUserDataChangeRequest(
    val otp: String,
    @SerialName("otp_token")
    val otpToken: String
)
