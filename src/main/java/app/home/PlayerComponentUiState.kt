/*
 * Mini player display state: title, subtitle, and playing and active flags.
 */
package app.home

data class PlayerComponentUiState(
    val title: String,
    val subtitle: String,
    val isPlaying: Boolean,
    val isActive: Boolean
)
