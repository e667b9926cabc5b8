/*
 * Builds a progress collector over the scope's channel, passes it to the block, and afterwards
 * requires that the block collected it.
 */
package app.session

import kotlinx.coroutines.channels.Channel
import M.ProgressScope
import P.ProgressSignal
import P7.FlowChannel
import P7.ProgressCollector
import kotlin.jvm.internal.Ref

/**
 * Hands the progress flow to the block and checks that the block collected it.
 */
public class ProgressFlowCollector(
    private val owner: StateOwner,
    private val block: suspend (Any) -> Unit,
    private val scope: ProgressScope,
) {

    public suspend fun collectState() {
        // A disabled owner returns at once, skipping both block and check.
        if (!owner.isEnabled) return

        val called = Ref.BooleanRef()
        val flow = ProgressCollector(FlowChannel(scope.channel as Channel<Any?>, true), ProgressSignal(called, null, 1))
        block(flow)

        // Throws IllegalStateException when the ref passed to ProgressSignal is still false after
        // the block returns.
        check(called.element) { "You must collect the progress flow" }
    }
}
