/*
 * Used as a flow body: invoked with a collector, it forwards every Result that fetchUser yields
 * for provider "google" and the held token, in order, returning once that flow completes.
 */
package app.account

import app.billing.AuthenticationRepository
import app.billing.fetchUser
import app.learning.SessionToken
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Signs in with a Google id token at the third-party login endpoint.
class GoogleLoginFlow(
    private val countryIso: String,
    private val googleToken: String,
    private val repository: AuthenticationRepository,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<Pair<Boolean, SessionToken>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<Boolean, SessionToken>>>) =
        collector.emitAll(fetchUser("google", googleToken, repository))
}
