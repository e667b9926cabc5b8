/*
 * Maps each network result to sign-in states for the wrapped collector. A Failure becomes an
 * ApiError, except for code 408, which yields a QuizPendingState holding the sign-up flag and
 * session token. On an Outcome, the retry policy's refresh runs, and its result is handed to
 * FallbackCollectLambda, which feeds every item through ErrorFallbackCollector.
 */
package app.account2

import app.home.HomeSuspendAdapter
import app.learning.SessionToken
import app.network.Failure
import app.network.Outcome
import app.network.Result
import retry.RetryPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ErrorMappingCollector(
    private val upstream: FlowCollector<SignInState>,
    private val isSignUp: Boolean,
    private val sessionToken: SessionToken,
    private val client: RetryPolicy,
    private val forceRefresh: Boolean
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        upstream.emitAll(
            when (value) {
                is Failure -> {
                    // A 408 failure maps to the pending-quiz state
                    if (value.code == 408) {
                        HomeSuspendAdapter(1, QuizPendingState(isSignUp, sessionToken))
                    } else {
                        HomeSuspendAdapter(1, ApiError(value))
                    }
                }
                is Outcome -> {
                    // Refresh is called only on success. Its result must be a HomeSuspendAdapter
                    // of Results, because FallbackCollectLambda needs that type. On this path
                    // forceRefresh, not isSignUp, becomes the sign-up flag of
                    // ErrorFallbackCollector.
                    val displays = client.refresh()
                    HomeSuspendAdapter(FallbackCollectLambda(displays, forceRefresh))
                }
            }
        )
    }
}
