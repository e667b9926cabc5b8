/*
 * Reports playback progress to the view model each time playback stops after it has started.
 */
package app.home

import kotlinx.coroutines.launch
import media.playback.MediaState

/** Each stop of a lesson saves where it stands, and whether it was finished, on the server. */
class StateCollector(val viewModel: HomeViewModel) : suspend (MediaState) -> Unit {
    override suspend fun invoke(state: MediaState) {
        // States without a track number are skipped, since the lesson id comes from that number.
        val lessonId = state.metadata.trackNumber ?: return
        // Only stopped states past position 0 report, so a stopped state at position 0 sends
        // nothing.
        if (!state.isPlaying && state.position > 0) {
            viewModel.applicationScope.launch(block = PlaybackStartLambda(viewModel, lessonId, state.position, state.isFinished))
        }
    }
}
