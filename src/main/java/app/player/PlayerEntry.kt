/*
 * Wires the player view model into the screen: end-of-lesson feedback, session loading by lesson
 * id, and drawing through ScreenContent3 kind 1.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent3
import app.ui.components.PlayerViewModel
import app.ui.components.SessionLoader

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
    // Keyed on isPlaying, so the check reruns whenever playback starts or stops; onBack runs
    // before onRating so the rating opens where the player was.
    LaunchedEffect(media.isPlaying) {
        if (media.isFinished && media.needFeedback) {
            onBack()
            onRating(state.lessonId)
        }
    }
    // Ids of zero or below load nothing.
    LaunchedEffect(state.lessonId) { if (state.lessonId > 0) SessionLoader(viewModel, state.lessonId) }
    ScreenContent3(1, onBack)(null, null, currentComposer, 0)
}
