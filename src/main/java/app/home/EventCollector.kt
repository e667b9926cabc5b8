/*
 * Watches media states. When a state is finished and asks for feedback, it launches a job in the
 * view model's scope with that lesson's track number.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import media.playback.MediaState

/** A lesson that ends wanting feedback leads on to its rating, shortly after. */
class EventCollector(val viewModel: HomeViewModel) : suspend (MediaState) -> Unit {
    override suspend fun invoke(state: MediaState) {
        if (state.isFinished && state.needFeedback) {
            viewModel.viewModelScope.launch(block = DelayedCallbackJob(viewModel, state.metadata.trackNumber))
        }
    }
}
