/*
 * Lays out Home as a column. The tab host fills the remaining height, and the mini player with its
 * bottom bar sits beneath it. The player state is read from the view model on each composition and
 * passed to the bottom part. Its callbacks send play or pause, dismiss, player opening, tab
 * selection and navigation back to the view model and navController.
 */
package app.home.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.account.ActionDispatcher2
import app.home.AppNavigation
import app.home.BottomSheetContent
import app.home.BottomSheetDismissAction
import app.home.HomeContentComposable
import app.home.HomeViewModel
import app.ui.HomeComposables

/**
 * Home's body: the tabs over [navController] (BottomSheetContent's Home kind), and below them the
 * mini player over the bottom bar; [onOpenPlayer] expands the player.
 */
class HomeContent(
    val viewModel: HomeViewModel,
    val navController: NavHostController,
    val onOpenPlayer: () -> Unit,
    val onShowHomeDrawer: (Any?) -> Unit,
    val onNavigate: (Any?) -> Unit,
    val onOpenContent: (Any?) -> Unit,
    val onShowMoreModal: () -> Unit,
    val navigateToSubscribe: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read once per composition; the play-pause lambda below uses this value to pick its kind.
        val player = viewModel.uiState.value
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the tabs all the height the bottom part leaves.
            Box(Modifier.weight(1f)) {
                BottomSheetContent(navController, onShowHomeDrawer, onNavigate, onOpenContent, onShowMoreModal, navigateToSubscribe, viewModel)(PaddingValues())
            }
            // The dispatch kind is 11 while playing and 10 otherwise, chosen from the value above.
            // remember keeps one dismiss action per viewModel across recompositions.
            HomeContentComposable(player, onOpenPlayer, { ActionDispatcher2(0, viewModel, HomeViewModel::class.java, "playPause", "playPause()V", 0, if (player.isPlaying) 11 else 10)() },
                remember(viewModel) { BottomSheetDismissAction(viewModel, 1) }, onOpenPlayer, { HomeComposables(4, navController)(it) as Boolean }, { AppNavigation(navController, 0)(it) })
        }
    }
}
