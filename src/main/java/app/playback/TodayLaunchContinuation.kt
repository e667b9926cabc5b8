package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.session.SessionLauncher

@Composable
fun TodayLaunchContinuation(viewModel: PlayerViewModel, launcher: SessionLauncher) {
    // The Unit key runs this once per entry into composition. It launches the player only if
    // content is already loaded; in any other state it does nothing.
    LaunchedEffect(Unit) {
        if (viewModel.state.state is SuccessState) {
            viewModel.launchPlayer(launcher)
        }
    }
}
