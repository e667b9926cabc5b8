// Stand-in for kotlinx.coroutines' internal ChannelAsFlow: the channel's elements as a flow, the
// channel consumed (cancelled once collected) when consume is set.
package P7

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

class FlowChannel(private val channel: ReceiveChannel<Any?>, private val consume: Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()).collect(collector)
}
