/*
 * Email variant of LoginCommand; its serial name "email" identifies it when a LoginCommand is
 * serialized.
 */
package app.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("email")
data class Email(
    val email: String,
    override val otpToken: String
) : LoginCommand
