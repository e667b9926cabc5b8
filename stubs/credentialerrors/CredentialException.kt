// Stands in for androidx.credentials' GetCredentialException: its type and message.
package credentialerrors

class CredentialException(val type: String, val errorMessage: String?, kind: Int) : Exception(errorMessage)
