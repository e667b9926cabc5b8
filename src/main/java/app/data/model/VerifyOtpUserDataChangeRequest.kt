package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * otpToken is mapped to the same name, so the key stays stable if the property is renamed.
 */
@Serializable(with = VerifyOtpUserDataChangeRequestSerializer::class)
data class VerifyOtpUserDataChangeRequest(
    val otp: String,
    @SerialName("otpToken")
    val otpToken: String
)
