/*
 * Credential for signing in by phone number; prints as Phone(phone=…).
 */
package app.account2

data class PhoneCredential(val phone: String) : Credential {
    override fun toString() = "Phone(phone=$phone)"
}
