/*
 * Declares the OTP login request body with four keys and a serializer table whose only non-null
 * slot belongs to grant_type.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Token request body for OTP login; the OTP itself goes under the otp key.
 */
@Serializable(with = VerifyOtpRequestSerializer::class)
data class VerifyOtpRequest(
    @SerialName("country_iso")
    val countryIso: String,
    @SerialName("grant_type")
    val grantType: GrantType,
    @SerialName("otp")
    val otp: String,
    @SerialName("otp_token")
    val otpToken: String
){
    /**
     * This shorter constructor fixes grantType to GrantType.PASSWORD.
     */
    constructor(countryIso: String,otp: String,otpToken: String):this(countryIso, GrantType.PASSWORD, otp,otpToken)

    companion object {
        // Slot 1 matches grant_type's position among the four properties.
        val serializers: Array<KSerializer<*>?> = arrayOf(null, GrantType.serializer(), null, null)
    }
}
