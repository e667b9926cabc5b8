/*
 * Response carrying a guest token read from the guest_token key, alongside the code and message it
 * passes to BaseResponse; its serializer lets code and message be absent.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = GuestTokenResponseSerializer::class)
data class GuestTokenResponse(
    override var code: Int,
    override var message: String,
    @SerialName("guest_token") val token: String,
) : BaseResponse(code, message) {
    // Equality, hashing and text form cover only the token.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestTokenResponse) return false
        // Two responses with the same token but different codes or messages compare equal.
        return token == other.token
    }

    override fun hashCode(): Int = token.hashCode()

    override fun toString(): String = "GuestTokenResponse(token=$token)"
}
