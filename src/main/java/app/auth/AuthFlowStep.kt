package app.auth

import app.account2.ApiError
import app.account2.SignInCollectLambda
import app.account2.SignInState
import app.flow.BlockFlow
import app.learning.SessionToken
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.request.Request
import io.sentry.internal.debugmeta.c_2
import retry.RetryPolicy

/**
 * After a login: a failure ends as ApiError; a session is saved, then the quiz result decides
 * between the quiz (408) and signed in. [helper] is the sign-in method (Request kind 6).
 */
class AuthFlowStep(
    private val login: BlockFlow<Result<Pair<Boolean, SessionToken>>>,
    continuation: Continuation<*>?,
    private val helper: Request
) : suspend (FlowCollector<SignInState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SignInState>) {
        login.collect { result ->
            when (result) {
                is Failure -> collector.emit(ApiError(result))
                is Outcome -> {
                    val (isSignUp, session) = result.value
                    (helper.first as AuthenticationRepository).tokenStore.save(session.token, session.type, session.refreshToken, session.expiresIn, session.createdAt)
                    val quizResult = flow<Result<*>> { emit(((helper.second as c_2).u_3 as QuizzesRepository).apiService.fetchQuizResult()) }
                    SignInCollectLambda(quizResult, isSignUp, session, helper.third as RetryPolicy, isSignUp)(collector)
                }
            }
        }
    }
}
