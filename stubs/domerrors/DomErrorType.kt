// Stand-in for androidx.credentials' DomError: its type value.
package domerrors

open class DomErrorType(val value: String)
