// Stand-in for androidx.credentials' CredentialProvider (a source of credentials on the device).
package androidx.credentials

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean
}
