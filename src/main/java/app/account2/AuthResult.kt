/*
 * SignInState is another name for AuthResult; the two are interchangeable.
 */
package app.account2

// Where a sign-in ends: the quiz still to answer, signed in, or an error.
sealed interface AuthResult

typealias SignInState = AuthResult
