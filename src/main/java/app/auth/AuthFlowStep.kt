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
import support.SessionHelper

/**
 * After a login: a failure ends as ApiError; a session is saved, then the quiz result decides
 * between the quiz (408) and signed in.
 */
class AuthFlowStep(
    private val login: BlockFlow<Result<Pair<Boolean, SessionToken>>>,
    continuation: Continuation<*>?,
    private val helper: SessionHelper
) : suspend (FlowCollector<SignInState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SignInState>) {
        login.collect { result ->
            when (result) {
                is Failure -> collector.emit(ApiError(result))
                is Outcome -> {
                    val (isSignUp, session) = result.value
                    helper.authenticationRepository.tokenStore.save(session.token, session.type, session.refreshToken, session.expiresIn, session.createdAt)
                    val quizResult = flow<Result<*>> { emit(helper.quizzesRepository.apiService.fetchQuizResult()) }
                    SignInCollectLambda(quizResult, isSignUp, session, helper.collaborator, isSignUp)(collector)
                }
            }
        }
    }
}
