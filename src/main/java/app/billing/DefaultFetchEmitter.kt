/*
 * Collected as a flow body, it forwards every result of the repository's question fetch, called
 * without an index, into the collector.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

// Emits the quiz's question fetched with the default index.
class DefaultFetchEmitter(val repository: QuizzesRepository, completion: Continuation<Unit>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(repository.fetchQuestion())
}
