/*
 * Request body holding one email string. It has a plain constructor for callers and a mask-taking
 * one that checks the email bit against UpdateUserEmailRequestSerializer's descriptor.
 */
package app.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UpdateUserEmailRequestSerializer::class)
class UpdateUserEmailRequest {

    val email: String

    constructor(seen0: Int, email: String?) {
        // seen0 is the bitmask of decoded fields; the required ones must be set
        if (1 != (seen0 and 1)) {
            throwMissingFieldException(seen0, 1, UpdateUserEmailRequestSerializer.descriptor)
        }
        this.email = email!!
    }

    constructor(email: String) {
        this.email = email
    }

    /**
     * Equality and hash compare email alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserEmailRequest) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int = email.hashCode()

    override fun toString(): String = "UpdateUserEmailRequest(email=$email)"

}
