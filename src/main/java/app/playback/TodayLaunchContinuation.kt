package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.session.h as SessionLauncher

@Composable
fun TodayLaunchContinuation(viewModel: PlayerViewModel, launcher: SessionLauncher) {
    // Keyed on the list's state, so it runs again when the state changes. It asks for the
    // notification permission only once content is loaded; in any other state it does nothing.
    LaunchedEffect(viewModel.state.state) {
        if (viewModel.state.state is SuccessState) {
            viewModel.NotificationPermissionDelay(launcher)
        }
    }
}
