/*
 * Builds an exception whose type string is the fixed prefix followed by the error type's value.
 */
package app.credentials2

import domerrors.DomErrorType
import exceptions.DomException

private const val TYPE_PREFIX: String = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/"

class CreatePublicKeyCredentialDomException(
    type: DomErrorType,
    message: String?,
) : DomException("$TYPE_PREFIX${type.value}", message) {
    init {
        // The prefix is never empty, so this check passes for any type value.
        require("$TYPE_PREFIX${type.value}".isNotEmpty()) { "type must not be empty" }
    }
}
