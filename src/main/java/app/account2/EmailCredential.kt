/*
 * Credential for signing in by email; prints as Email(email=…).
 */
package app.account2

data class EmailCredential(val email: String) : Credential {
    override fun toString() = "Email(email=$email)"
}
