/*
 * Three factories turn a view model and navigation callbacks into composable lambdas for the
 * discover, player and settings screens. Each lambda reads its state when it runs, binds view
 * model methods as callbacks and wraps some callbacks in action objects remembered against their
 * inputs. It then passes everything by position to the screen composable.
 */
package app.discover

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.animation.PlatformService
import app.common.ForwardingAction
import app.navigation.ScreenCallback as LinkItem
import app.ui.components.LessonCard
import app.navigation.NavigationAction
import app.player.PlayerAction
import app.player.PlayerNavigationAction
import app.ui.components.PlayerViewModel
import app.player.playerControls
import app.settings.SettingsScreen
import app.ui.helpers.SettingsUiState
import app.ui.helpers.SettingsViewModel
import app.shared.NavControllerAction
import app.shared.PlatformAction

/**
 * The state is read through uiState.value inside the returned lambda, so the lambda recomposes
 * when the state changes. The ForwardingAction around onBack and onLesson is rebuilt only when one
 * of those two changes.
 */
fun discoverScreenContent(
    viewModel: DiscoverViewModel,
    contentPadding: PaddingValues,
    listState: LazyListState,
    onNavigate: NavigationAction,
    onOpen: NavigationAction,
    onBack: () -> Unit,
    onLesson: NavigationAction,
    uiState: State<DiscoverUiState>,
): @Composable () -> Unit = {
    val state = uiState.value
    val retry = viewModel::retry
    val onLessonSelected = remember(onBack, onLesson) { ForwardingAction(onBack, 1, onLesson) }
    ProgramControllerScreen(Modifier, contentPadding, listState, state, onNavigate, onOpen, onLessonSelected, retry)
}

/**
 * The navigation and player actions are remembered against navController and viewModel.
 * NavControllerAction and the play and pause lambdas are built anew each time the lambda runs.
 * playerControls receives every navigation callback plus the view model.
 */
fun playerScreenContent(
    viewModel: PlayerViewModel,
    navController: NavController,
    onNext: () -> Unit,
    onNavigate: NavigationAction,
    onOpen: NavigationAction,
    onLesson: NavigationAction,
    onClose: () -> Unit,
    onFinish: NavigationAction,
): @Composable () -> Unit = {
    val state = viewModel.uiState
    val play: () -> Unit = { viewModel.play() }
    val pause: () -> Unit = { viewModel.pause() }
    val controls = playerControls(navController, onNavigate, onOpen, onLesson, onClose, onFinish, viewModel)
    val navControllerAction = NavControllerAction(4, navController)
    val onNavigation = remember(navController) { PlayerNavigationAction(navController, 0) }
    val playerAction = remember(viewModel) { PlayerAction(viewModel, 1) }
    LessonCard(Modifier, state, controls, navControllerAction, onNavigation, onNext, play, pause, playerAction)
}

/**
 * The same onNavigate is passed to four parameters of SettingsScreen, and the first argument is
 * null. The address action is remembered against platformService and address, so a different
 * address yields a new action object.
 */
fun settingsScreenContent(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    firstLink: LinkItem,
    onNavigate: NavigationAction,
    platformService: PlatformService,
    address: String,
    secondLink: LinkItem,
    uiState: State<SettingsUiState>,
): @Composable () -> Unit = {
    val state = uiState.value
    val deleteAccount = viewModel::deleteAccount
    val showDeleteSheet = viewModel::showBottomDeleteAccountBottomSheet
    val dismissDeleteSheet = viewModel::dismissBottomDeleteAccountBottomSheet
    val logout = viewModel::logout
    val onAddress = remember(platformService, address) { PlatformAction(platformService, 5, address) }
    SettingsScreen(
        null,
        state,
        onBack,
        firstLink,
        onNavigate,
        onNavigate,
        onNavigate,
        onNavigate,
        onAddress,
        showDeleteSheet,
        deleteAccount,
        dismissDeleteSheet,
        logout,
        secondLink,
    )
}
