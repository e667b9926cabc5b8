/*
 * Copies each player update into the view model's uiState, replacing the whole value every time.
 */
package app.home

import media.playback.MediaState

/** Mirrors each player state into the mini player's state: the lesson, its course, playing, active. */
class PlayerStateAction(val viewModel: HomeViewModel) : suspend (MediaState) -> Unit {
    override suspend fun invoke(state: MediaState) {
        // A missing title or album title becomes an empty string, so the mini player never
        // receives null.
        viewModel.uiState.value = PlayerComponentUiState(
            state.metadata.title?.toString().orEmpty(),
            state.metadata.albumTitle?.toString().orEmpty(),
            state.isPlaying,
            state.isActive
        )
    }
}
