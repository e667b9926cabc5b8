/*
 * Callable that collects a flow of network results into an ErrorMappingCollector, which turns each
 * result into sign-in states for the given collector. All other arguments are passed through
 * unchanged.
 */
package app.account2

import app.learning.SessionToken
import app.network.Result
import retry.RetryPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignInCollectLambda(
    private val source: Flow<Result<*>>,
    private val isSignUp: Boolean,
    private val sessionToken: SessionToken,
    private val client: RetryPolicy,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(upstream: FlowCollector<SignInState>) {
        source.collect(ErrorMappingCollector(upstream, isSignUp, sessionToken, client, forceRefresh))
    }
}
