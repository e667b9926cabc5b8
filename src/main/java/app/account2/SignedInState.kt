/*
 * SignUpPendingState is the same type as SignedInState, not a separate state.
 */
package app.account2

// Signed in with the quiz already answered; isSignUp marks a new account.
data class SignedInState(val isSignUp: Boolean) : AuthResult

typealias SignUpPendingState = SignedInState
