/*
 * Builds the composable lambdas behind the "you" screen. One picks a tab's content by the tab's
 * ordinal. The other is the navigation destination: it obtains the Hilt view model, ties it to the
 * lifecycle, stores the program callback on it, and draws the screen inside a Sentry-traced block
 * named "you_screen".
 */
package app.screens

import io.sentry.compose.SentryTraced as TrackedScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.ui.components.ObserveLifecycle
import app.list.ListTabContent
import navigation.AppNavigator
import app.overview.OverviewTabContent
import app.you.YouScreen

// Content shown for the selected tab inside an AnimatedContent.
fun youTabContent(
  contentPadding: PaddingValues,
  uiState: YouUiState,
  onOverviewAction: ScreenCallback,
  onOverviewSecondaryAction: ScreenCallback,
  onItemSelected: (Any?) -> Unit,
  onListAction: ScreenCallback,
): @Composable AnimatedContentScope.(YouTab) -> Unit = { tab ->
  when (tab.ordinal) {
    // Ordinal 0 shows the overview, fed the custom program and the program list, with null as its
    // first argument.
    0 -> OverviewTabContent(
      null,
      contentPadding,
      uiState.myCustomProgram,
      uiState.programs,
      onOverviewAction,
      onOverviewSecondaryAction
    )
    // Ordinal 1 shows the course list; any other ordinal throws, so a new tab value needs its own
    // branch here.
    1 -> ListTabContent(
      null,
      contentPadding,
      uiState.courses,
      onItemSelected,
      onListAction
    )
    else -> throw NoWhenBranchMatchedException()
  }
}

// Navigation destination content for the "you_screen" route.
fun youScreenDestination(
  callback: ScreenCallback,
  contentPadding: PaddingValues,
  navigator: AppNavigator,
  onItemSelected: (Any?) -> Unit,
  onClick: () -> Unit,
  onListAction: ScreenCallback,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val viewModel: YouViewModel = hiltViewModel()
  ObserveLifecycle(viewModel)
  viewModel.onProgramOpened = callback
  TrackedScreen("you_screen") {
    // The same callback is assigned to the view model's onProgramOpened just above and is also
    // handed to the screen directly.
    YouScreen(contentPadding, viewModel, navigator, callback, onItemSelected, onClick, onListAction)
  }
}
