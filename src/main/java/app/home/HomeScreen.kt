package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coursedetail.toSession
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.learning.Course
import app.learning.Lesson
import app.learning.Program
import app.today.TodayRoute
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import app.account.ActionDispatcher2
import app.ui.components.Session

/**
 * Home: the Today, Discover and You tabs over their own back stack, chosen from the bottom bar,
 * with the mini player above the bar.
 * The callbacks lead out of Home to the rating, paywall, opening, player, course, program and
 * settings screens.
 */
@Composable
fun HomeScreen(
    onRating: (Int) -> Unit,
    onSubscription: () -> Unit,
    onLogout: () -> Unit,
    onOpenPlayer: () -> Unit,
    onPlay: (Session) -> Unit,
    onCourse: (Course) -> Unit,
    onProgram: (Program) -> Unit,
    onSettings: () -> Unit
) {
    val navController = rememberNavController()
    val onTab = AppNavigation(navController, 0)
    val current = navController.currentBackStackEntryAsState().value?.destination?.routeClass
    val viewModel = viewModel<HomeViewModel>()
    // As the first commit's Home destination hands it: the way on to a lesson's rating.
    viewModel.onBottomSheetDismiss = { it?.let(onRating) }
    viewModel.onLogout = onLogout
    val player = viewModel.uiState.value
    Column(Modifier.fillMaxSize()) {
        NavHost(navController, TodayRoute, Modifier.weight(1f)) {
            homeNavGraph(PaddingValues(), { if (it is Course) onCourse(it) else onPlay(it as Session) }, { onPlay((it as Lesson).toSession()) }, onSubscription,
                { if (it is Program) onProgram(it) else onCourse(it as Course) }, onSettings, viewModel::showBottomSheet, viewModel::dismissBottomSheet)
        }
        HomeContentComposable(player, onOpenPlayer, { ActionDispatcher2(0, viewModel, HomeViewModel::class.java, "playPause", "playPause()V", 0, if (player.isPlaying) 11 else 10)() },
            remember(viewModel) { BottomSheetDismissAction(viewModel, 1) }, onOpenPlayer, { current == it.route }, { onTab(it) })
        val sheet = viewModel.getBottomSheetUiState()
        if (sheet.isVisible) ModalBottomSheet(onDismissRequest = viewModel::dismissBottomSheet) { sheet.bottomSheet.content() }
    }
}
