/*
 * Turns each network result into one sign-in state, which emitAll forwards to the wrapped
 * collector. A Failure becomes an ApiError, and an Outcome becomes a SignUpPendingState that
 * carries the sign-up flag; each is wrapped in a HomeSuspendAdapter.
 */
package app.account2

import app.home.HomeSuspendAdapter
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ErrorFallbackCollector(
    private val upstream: FlowCollector<SignInState>,
    private val isSignUp: Boolean
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        upstream.emitAll(
            when (value) {
                is Failure -> HomeSuspendAdapter(1, ApiError(value))
                is Outcome -> HomeSuspendAdapter(1, SignUpPendingState(isSignUp))
            }
        )
    }
}
