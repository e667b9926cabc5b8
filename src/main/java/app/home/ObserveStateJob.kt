package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the player's state, handing each latest value to a [StateCollector].
 */
class ObserveStateJob(
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.playerExecutor.mediaState
        // collectLatest cancels work on a previous value when a newer one arrives.
        flow.collectLatest(StateCollector(viewModel))
    }
}
