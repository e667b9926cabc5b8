/*
 * Forwards every result of the repository's question fetch, called with no index, so the
 * repository's fallback rule chooses the question.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

// Emits the quiz's question that matches the repository's rule: the first one not answered yet.
class PredicateMatchEmitter(val repository: QuizzesRepository, completion: Continuation<Unit>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(repository.fetchQuestion())
}
