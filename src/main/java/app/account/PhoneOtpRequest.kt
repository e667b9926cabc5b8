/*
 * Holds a phone number and OTP token as an AccountLabel, serialized through PhoneOtpSerializer.
 */
package app.account

import kotlinx.serialization.Serializable

@Serializable(with = PhoneOtpSerializer::class)
class PhoneOtpRequest(
    val phone: String,
    override val otpToken: String,
) : AccountLabel {
    /**
     * label returns the token itself, not the phone number.
     */
    val label: String
        get() = otpToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneOtpRequest)return false
        if(phone!=other.phone) return false
        if(otpToken!=other.otpToken) return false

        return true
    }

    /**
     * Combines both fields with the multiplier 31, so objects that are equal by phone and otpToken
     * get the same hash.
     */
    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + otpToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(phone=$phone, otpToken=$otpToken)"
    }
}
