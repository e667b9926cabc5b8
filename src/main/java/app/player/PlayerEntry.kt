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

/**
 * The player destination: the lesson's title, play or pause, back and forward 15 s on the
 * controller; at the end of a lesson that wants feedback, on to the rating in its place.
 */
@Composable
fun PlayerScreen(onBack: () -> Unit, onRating: (Int) -> Unit) {
    val viewModel = viewModel<PlayerViewModel>()
    val state = viewModel.uiState
    val media = viewModel.playerExecutor.mediaState.collectAsState().value
    if (media.isFinished && media.needFeedback) {
        LaunchedEffect(state.lessonId) {
            onBack()
            onRating(state.lessonId)
        }
    }
    val controller = viewModel.playerExecutor.controller
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        Text(state.title)
        Text(state.session)
        Text("-15 s", Modifier.clickable { controller?.run { seekTo(currentPosition - 15_000) } })
        Text(if (state.isPlaying) "Pause" else "Play", Modifier.clickable { controller?.run { if (state.isPlaying) pause() else play() } })
        Text("+15 s", Modifier.clickable { controller?.run { seekTo(currentPosition + 15_000) } })
    }
}
