/*
 * Stateless player layout: everything comes from PlayerUiState and every control only calls back,
 * so the caller owns playback, seeking and the panel's expansion.
 */
package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.BackControl
import app.ui.components.PlayerUiState
import app.ui.components.StatusText
import panel.PanelState
import player.SelectionCards
import sheet.KarahiButton

/**
 * The player's content: the lesson's title, play or pause, back and forward 15 s and the seek bar,
 * the lesson's text in a panel.
 */
@Composable
fun PlayerScreen(
    modifier: Modifier?,
    state: PlayerUiState,
    onSeek: (Float) -> Unit,
    onPlay: () -> Any?,
    onPause: () -> Any?,
    onRewind: () -> Any?,
    onForward: () -> Any?,
    onBack: () -> Unit,
    onPanelStateChange: (PanelState) -> Unit
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        BackControl(onBack)
        Text(state.title)
        Text(state.session)
        Text("-15 s", Modifier.clickable { onRewind() })
        // One text serves both actions: while playing a tap calls onPause, otherwise onPlay, and
        // the label follows the same flag, so it always names what a tap will do.
        Text(if (state.isPlaying) "Pause" else "Play", Modifier.clickable { if (state.isPlaying) onPause() else onPlay() })
        Text("+15 s", Modifier.clickable { onForward() })
        SelectionCards(Modifier, state.position, state.duration, state.progress, onSeek)
        // The panel's state is derived from isSSMLExpanded, not kept here; a change only goes to
        // onPanelStateChange, and the panel moves once the caller updates that flag.
        KarahiButton(title = "Lesson text", state = if (state.isSSMLExpanded) PanelState.Expanded else PanelState.Collapsed,
            onStateChange = onPanelStateChange) {
            StatusText(enabled = state.isSSMLLoading, text = state.ssml ?: "")
        }
    }
}
