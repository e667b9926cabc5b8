/*
 * Suspend function object that collects its source into an ErrorFallbackCollector, passing
 * forceRefresh on as that collector's sign-up flag.
 */
package app.account2

import app.home.HomeSuspendAdapter
import app.network.Result
import kotlinx.coroutines.flow.FlowCollector

class FallbackCollectLambda(
    private val source: HomeSuspendAdapter<Result<*>>,
    private val forceRefresh: Boolean
) : suspend (FlowCollector<SignInState>) -> Unit {
    override suspend fun invoke(upstream: FlowCollector<SignInState>) {
        source.collect(ErrorFallbackCollector(upstream, forceRefresh))
    }
}
