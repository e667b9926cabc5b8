/*
 * Sealed serializable base for login commands; every variant must carry an OTP token.
 */
package app.login

@kotlinx.serialization.Serializable
sealed interface LoginCommand {
    val otpToken: String
}
