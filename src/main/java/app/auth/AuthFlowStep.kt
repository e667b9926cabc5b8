/*
 * Feeds every login Result into one CoroutineBlock built per invoke with kind 11 and the helper.
 * That block emits into the outer collector, and invoke returns when the login flow completes.
 */
package app.auth

import app.account2.SignInState
import app.flow.BlockFlow
import app.flow.CoroutineBlock
import app.learning.SessionToken
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import app.request.Request

/**
 * After a login: each result goes through CoroutineBlock's session kind (11), which ends a failure
 * as ApiError, or saves the session and asks for the quiz result. [helper] is the sign-in method
 * (Request kind 6).
 */
class AuthFlowStep(
    private val login: BlockFlow<Result<Pair<Boolean, SessionToken>>>,
    continuation: Continuation<*>?,
    private val helper: Request
) : suspend (FlowCollector<SignInState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SignInState>) {
        // The unchecked cast widens the collector's type so CoroutineBlock can take it.
        @Suppress("UNCHECKED_CAST")
        login.collect(CoroutineBlock(collector as FlowCollector<Any?>, 11, helper))
    }
}
