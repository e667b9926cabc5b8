/*
 * Builds the body of the discover navigation destination. It keeps a lazy list state across
 * recompositions, gets the DiscoverViewModel and passes it to ObserveLifecycle, collects its UI
 * state as Compose state, then hands the content from discoverScreenContent to screen with the
 * "discover_screen" string.
 */
package app.discover

import android.support.v4.media.session.screen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.collectAsState
import app.navigation.NavigationAction
import app.ui.components.ObserveLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel as koinViewModel

/**
 * onLesson is written into the view model on every run of the body, so the callback from the
 * latest composition replaces any earlier one.
 */
fun discoverComposable(
    onLesson: NavigationAction,
    contentPadding: PaddingValues,
    onNavigate: NavigationAction,
    onOpen: NavigationAction,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val listState = rememberLazyListState()
    val viewModel = koinViewModel<DiscoverViewModel>()
    ObserveLifecycle(viewModel)
    viewModel.onLesson = onLesson
    val uiState = viewModel.uiState.collectAsState()
    screen(
        "discover_screen",
        discoverScreenContent(viewModel, contentPadding, listState, onNavigate, onOpen, onBack, onLesson, uiState),
    )
}
