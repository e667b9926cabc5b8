/*
 * Emits exactly one item, the Result of fetchQuizResult, whether success or failure; an exception
 * from the call propagates instead.
 */
package app.api

import api.ApiService
import app.learning.SessionToken
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The first request under a new session [sessionToken]: the quiz result, which tells whether the quiz is still to be taken. */
class SessionRequestBlock(
    sessionToken: SessionToken,
    private val api: ApiService,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(api.fetchQuizResult())
    }
}
