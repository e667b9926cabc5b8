package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards player events to an EventCollector; a newer event cancels any unfinished handling
 * of the previous one.
 */
class ObserveEventsJob(
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = viewModel.playerExecutor.mediaState
        channel.collectLatest(EventCollector(viewModel))
    }
}
