// Stands in for androidx.credentials' GetCredentialRequest: the options asked for.
package credentialapi

class CredentialRequest(val credentialOptions: List<Any>)
