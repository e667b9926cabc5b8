package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.BackControl
import app.ui.components.PlayerViewModel
import app.ui.components.SessionLoader
import app.ui.components.StatusText
import panel.PanelState
import player.SelectionCards
import sheet.KarahiButton

/**
 * The player destination: the lesson's title, play or pause, back and forward 15 s and the seek
 * bar on the controller, the lesson's text in a panel; at the end of a lesson that wants feedback,
 * on to the rating in its place.
 */
@Composable
fun PlayerScreen(onBack: () -> Unit, onRating: (Int) -> Unit) {
    val viewModel = viewModel<PlayerViewModel>()
    val state = viewModel.uiState
    val media = viewModel.playerExecutor.mediaState.collectAsState().value
    LaunchedEffect(media.isPlaying) {
        if (media.isFinished && media.needFeedback) {
            onBack()
            onRating(state.lessonId)
        }
    }
    LaunchedEffect(state.lessonId) { if (state.lessonId > 0) SessionLoader(viewModel, state.lessonId) }
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        Text(state.title)
        Text(state.session)
        Text("-15 s", Modifier.clickable { viewModel.rewind() })
        Text(if (state.isPlaying) "Pause" else "Play", Modifier.clickable { if (state.isPlaying) viewModel.pause() else viewModel.play() })
        Text("+15 s", Modifier.clickable { viewModel.forward() })
        SelectionCards(Modifier, state.position, state.duration, state.progress, viewModel::seekTo)
        KarahiButton(title = "Lesson text", state = if (state.isSSMLExpanded) PanelState.Expanded else PanelState.Collapsed,
            onStateChange = viewModel::onBottomSheetStateChanged) {
            StatusText(enabled = state.isSSMLLoading, text = state.ssml ?: "")
        }
    }
}
