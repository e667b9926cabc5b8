package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coursedetail.toSession
import app.discover.ContentState
import app.discover.ContentViewModel
import app.discover.ErrorState
import app.discover.LoadingState
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import app.screens.YouViewModel
import app.ui.components.ObserveLifecycle
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.discover.DiscoverRoute
import app.learning.Course
import app.learning.Program
import app.today.TodayRoute
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import app.network.Outcome
import app.playback.PlayerViewModel as TodayViewModel
import app.playback.TodayContent
import app.account.ActionDispatcher2
import app.playback.TodayLaunchContinuation
import kotlinx.coroutines.flow.first
import programdetail.ErrorMapper
import app.ui.components.Session
import app.you.YouRoute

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
    val player = viewModel.uiState.value
    Column(Modifier.fillMaxSize()) {
        NavHost(navController, TodayRoute, Modifier.weight(1f)) {
            composable<TodayRoute> { TodayTab(onPlay) }
            composable<DiscoverRoute> { DiscoverTab(onProgram, onCourse, onPlay) }
            composable<YouRoute> {
                val you = viewModel<YouViewModel>()
                ObserveLifecycle(you)
                YouTabContent(PaddingValues(), you, onSettings, { if (it is Program) onProgram(it) else onCourse(it as Course) },
                    viewModel::showBottomSheet, viewModel::dismissBottomSheet, { onPlay(it as Session) })
            }
        }
        HomeContentComposable(player, onOpenPlayer, { ActionDispatcher2(0, viewModel, HomeViewModel::class.java, "playPause", "playPause()V", 0, if (player.isPlaying) 11 else 10)() },
            remember(viewModel) { BottomSheetDismissAction(viewModel, 1) }, onOpenPlayer, { current == it.route }, { onTab(it) })
        val sheet = viewModel.getBottomSheetUiState()
        if (sheet.isVisible) ModalBottomSheet(onDismissRequest = viewModel::dismissBottomSheet) { sheet.bottomSheet.content() }
    }
}

/** Today: the course list under its banner (loading, empty, error with retry); a course plays its current lesson. */
@Composable
private fun TodayTab(onPlay: (Session) -> Unit) {
    val viewModel = viewModel<TodayViewModel>()
    ObserveLifecycle(viewModel)
    val permissionContract = remember { ActivityResultContracts.RequestPermission() }
    val launcher = rememberLauncherForActivityResult(permissionContract, viewModel::handleNotificationPermissionResult)
    TodayLaunchContinuation(viewModel, ErrorMapper(launcher))
    val scope = rememberCoroutineScope()
    TodayContent(contentPadding = PaddingValues(), state = viewModel.state, onTryAgain = viewModel::loadContent, listener = { course ->
        scope.launch {
            val detail = viewModel.loader.courseRepository.getCourse(course.id).first()
            if (detail is Outcome) detail.value.lessons.firstOrNull { it.id == course.lessonId }?.let { onPlay(it.toSession()) }
        }
    })
}

/** Discover: its program, course and lesson sections, loading, and the error with its retry. */
@Composable
private fun DiscoverTab(onProgram: (Program) -> Unit, onCourse: (Course) -> Unit, onPlay: (Session) -> Unit) {
    val viewModel = viewModel<ContentViewModel>()
    ObserveLifecycle(viewModel)
    Column {
        when (val state = viewModel.uiState.collectAsState().value) {
            LoadingState -> CircularProgressIndicator()
            is ErrorState -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::retry)
            is ContentState -> state.sections.forEach { section ->
                Text(section.title)
                when (section) {
                    is Programs -> section.programs.forEach { Text(it.title, Modifier.clickable { onProgram(it) }) }
                    is Courses -> section.courses.forEach { Text(it.title, Modifier.clickable { onCourse(it) }) }
                    is Lessons -> section.lessons.forEach { Text(it.title, Modifier.clickable { onPlay(it.toSession()) }) }
                }
            }
        }
    }
}
