/*
 * Holds the otpToken returned alongside the base response's code and message. Its mask-taking
 * constructor checks the otp_token bit against OtpResponseSerializer's descriptor.
 */
package app.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = OtpResponseSerializer::class)
class OtpResponse : BaseResponse {

    val otpToken: String

    constructor(
        seen0: Int,
        code: Int,
        message: String?,
        otpToken: String?
    ) : super(code, message ?: "") {
        // seen0 is the bitmask of decoded fields; the required ones must be set
        val maskBits = 4
        // Bit 4 is otp_token, element 2. For example, seen0 = 3 gives 3 and 4 = 0 and throws,
        // while seen0 = 5 passes.
        if (4 != (seen0 and 4)) {
            throwMissingFieldException(seen0, maskBits, OtpResponseSerializer.descriptor)
        }
        this.otpToken = otpToken!!
    }

    /**
     * Equality, hash and the text form use only otpToken.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpResponse) return false
        if (otpToken != other.otpToken) return false
        return true
    }

    override fun hashCode(): Int = otpToken.hashCode()

    override fun toString(): String = "OtpResponse(otpToken=$otpToken)"

}
