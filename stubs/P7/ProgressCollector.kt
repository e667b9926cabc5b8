// Stand-in for the flow kotlinx.coroutines' onCompletion makes: the upstream flow, then the action
// with the cause it ended with (null when it completed).
package P7

import P.ProgressSignal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class ProgressCollector(private val upstream: Flow<Any?>, private val action: ProgressSignal) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.onCompletion { action.invoke(it) }.collect(collector)
}
