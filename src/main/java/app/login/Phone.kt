/*
 * Phone-number variant of LoginCommand, serialized under the name "phone" together with its OTP
 * token.
 */
package app.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("phone")
data class Phone(
    val phone: String,
    override val otpToken: String
) : LoginCommand
