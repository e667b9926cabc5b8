/*
 * Sign-in state with the sign-up flag and session token, produced for a 408 failure.
 */
package app.account2

import app.learning.SessionToken

data class QuizPendingState(val isSignUp: Boolean, val sessionToken: SessionToken) : SignInState {
    override fun toString() = "QuizPending(isSignUp=$isSignUp, sessionToken=$sessionToken)"
}
