/*
 * Runs as the body of a sign-in flow, writing its states to the flow's collector.
 */
package app.repository

import app.account2.SignInCollectLambda
import app.account2.SignInState
import app.billing.AuthenticationRepository
import app.learning.SessionToken
import app.network.Result
import app.request.Request
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retry.RetryPolicy

/**
 * After a login: the session is saved, then [request] (made under it) decides between the quiz
 * (408) and signed in. [host] is the sign-in method (Request kind 6).
 */
class SessionResultBlock(
    private val request: Flow<Result<*>>,
    continuation: Continuation<*>?,
    private val host: Request,
    private val isSignUp: Boolean,
    private val session: SessionToken
) : suspend (FlowCollector<SignInState>) -> Unit {
    /**
     * Order matters: tokens are saved before the request flow is collected, so that request runs
     * under the new session; host must hold an AuthenticationRepository first and a RetryPolicy
     * third, or the casts throw.
     */
    override suspend fun invoke(collector: FlowCollector<SignInState>) {
        (host.first as AuthenticationRepository).tokenStore.save(session.token, session.type, session.refreshToken, session.expiresIn, session.createdAt)
        SignInCollectLambda(request, isSignUp, session, host.third as RetryPolicy, isSignUp)(collector)
    }
}
