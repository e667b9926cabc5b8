/*
 * A suspend collector for media player states. It folds each state into PlayerViewModel.uiState by
 * copying the current state with the new values.
 */
package app.ui.components

import media.playback.MediaState

/** Mirrors each player state into the player screen's state: the lesson playing, whether it plays or loads, and where it is. */
class PlayerEventHandler(val viewModel: PlayerViewModel) : suspend (MediaState) -> Unit {
    override suspend fun invoke(state: MediaState) {
        val uiState = viewModel.uiState
        // Metadata fields keep their old value when the new one is null, so a state without
        // metadata keeps the title. The play, load and position fields are always replaced.
        viewModel.uiState = uiState.copy(
            title = state.metadata.title?.toString() ?: uiState.title,
            session = state.metadata.artist?.toString() ?: uiState.session,
            lessonId = state.metadata.trackNumber ?: uiState.lessonId,
            isPlaying = state.isPlaying,
            isLoading = state.isLoading,
            position = state.position,
            duration = state.duration,
            progress = state.progress,
        )
    }
}
