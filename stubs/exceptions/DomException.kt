// Stand-in for androidx.credentials' CreatePublicKeyCredentialException: a typed credential error.
package exceptions

open class DomException(val type: String, message: String?) : Exception(message)
