/*
 * Immutable snapshot of what the player screen shows: track text, playback flags and timing,
 * lesson id, and SSML panel state.
 */
package app.ui.components

data class PlayerUiState(
    val title: String,
    val session: String,
    val playerBackground: String,
    val isPlaying: Boolean,
    val isLoading: Boolean,
    val position: Long,
    val duration: Long,
    val progress: Float,
    val lessonId: Int,

    val isSSMLExpanded: Boolean,
    val isSSMLLoading: Boolean,
    val ssml: String?
)
