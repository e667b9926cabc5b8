/*
 * Wraps player callbacks as function objects: the seek bar becomes a bound reference to the view
 * model's seekTo, back navigates up, and panel changes are forwarded to the view model.
 */
package app.player

import androidx.navigation.NavController
import app.navigation.NavigationAction
import app.ui.components.PlayerViewModel
import panel.PanelState

/** The player's seek bar: seeks [viewModel]'s lesson to the fraction it is handed. Its callers hand it the screen's ways out too; nothing shows what it does with them. */
fun playerControls(
    navController: NavController,
    onNavigate: NavigationAction,
    onOpen: NavigationAction,
    onLesson: NavigationAction,
    onClose: () -> Unit,
    onFinish: NavigationAction,
    viewModel: PlayerViewModel,
): (Float) -> Unit = viewModel::seekTo

/** The player's way up out of its screen ([kind] tells the callers apart). */
class PlayerNavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Each invocation goes up once through navigateUp; the kind value does not change this.
        navController.navigateUp()
    }
}

/** The lesson text panel opened or closed: handed to [viewModel] ([kind] tells the callers apart). */
class PlayerAction(private val viewModel: PlayerViewModel, private val kind: Int) : (PanelState) -> Unit {
    /**
     * Every panel state, expanded or collapsed, is passed to onBottomSheetStateChanged unchanged.
     */
    override fun invoke(state: PanelState) = viewModel.onBottomSheetStateChanged(state)
}
