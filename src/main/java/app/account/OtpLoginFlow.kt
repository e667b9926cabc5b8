/*
 * Forwards to the collector every Result that fetchUserByName yields for the country, the typed
 * code and the OTP token, in order. An exception from that flow propagates out of invoke.
 */
package app.account

import app.billing.AuthenticationRepository
import app.billing.fetchUserByName
import app.learning.SessionToken
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Signs in with the typed code and the token it was sent under.
class OtpLoginFlow(
    private val countryIso: String,
    private val code: String,
    private val otpToken: String,
    private val repository: AuthenticationRepository,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<Pair<Boolean, SessionToken>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Pair<Boolean, SessionToken>>>) =
        collector.emitAll(fetchUserByName(countryIso, code, otpToken, repository))
}
