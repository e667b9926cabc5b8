/*
 * Sealed, so a when over LoginMethod must cover both GoogleLogin and OtpLogin.
 */
package app.auth

// How a sign-in is proven: a Google id token, or the typed code with the token it was sent under.
sealed interface LoginMethod

data class GoogleLogin(val googleToken: String) : LoginMethod

data class OtpLogin(val identifier: String, val otpToken: String) : LoginMethod
