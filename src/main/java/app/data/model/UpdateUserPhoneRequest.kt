/*
 * Request body holding one phone string. UpdateUserPhoneRequestSerializer builds it through the
 * mask-taking constructor, which rejects input lacking phone; callers use the plain one.
 */
package app.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UpdateUserPhoneRequestSerializer::class)
class UpdateUserPhoneRequest {

    val phone: String

    constructor(seen0: Int, phone: String?) {
        // seen0 is the bitmask of decoded fields; the required ones must be set
        if (1 != (seen0 and 1)) {
            throwMissingFieldException(seen0, 1, UpdateUserPhoneRequestSerializer.descriptor)
        }
        this.phone = phone!!
    }

    constructor(phone: String) {
        this.phone = phone
    }

    /**
     * Equality and hash compare phone alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserPhoneRequest) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int = phone.hashCode()

    override fun toString(): String = "UpdateUserPhoneRequest(phone=$phone)"

}
