package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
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
import app.learning.CourseWithSubscriptionCourseId
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import app.screens.RemoveCourseCoroutine
import app.screens.YouTab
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
import app.playback.TodayLaunchContinuation
import kotlinx.coroutines.flow.first
import programdetail.ErrorMapper
import app.ui.components.Session
import androidx.compose.foundation.layout.Row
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
    Column(Modifier.fillMaxSize()) {
        NavHost(navController, TodayRoute, Modifier.weight(1f)) {
            composable<TodayRoute> { TodayTab(onPlay) }
            composable<DiscoverRoute> { DiscoverTab(onProgram, onCourse, onPlay) }
            composable<YouRoute> { YouTabContent(onProgram, onCourse, onSettings) }
        }
        MiniPlayer(onOpenPlayer, onRating)
        NavigationBar {
            listOf(NavItem.TODAY to TodayRoute::class, NavItem.DISCOVER to DiscoverRoute::class, NavItem.YOU to YouRoute::class).forEach { (item, route) ->
                NavigationBarItem(current == route, { onTab(item) }, {}, label = { Text(item.name) })
            }
        }
    }
}

/**
 * The mini player while a lesson is loaded, over Home's view model: its title opens the player; play or pause; close ends it.
 * The view model holds the way on to a lesson's rating, as the first commit's Home destination hands it.
 */
@Composable
private fun MiniPlayer(onOpenPlayer: () -> Unit, onRating: (Int) -> Unit) {
    val viewModel = viewModel<HomeViewModel>()
    viewModel.onBottomSheetDismiss = { it?.let(onRating) }
    val state = viewModel.uiState.value
    if (state.isActive) Row {
        Text(state.title, Modifier.clickable(onClick = onOpenPlayer))
        Text(if (state.isPlaying) "Pause" else "Play", Modifier.clickable { viewModel.playerExecutor.controller?.run { if (state.isPlaying) pause() else play() } })
        Text("Close", Modifier.clickable(onClick = remember(viewModel) { BottomSheetDismissAction(viewModel, 1) }))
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

/** You: the settings, the user's programs (the custom one first) and courses, a course removed. */
@Composable
private fun YouTabContent(onProgram: (Program) -> Unit, onCourse: (Course) -> Unit, onSettings: () -> Unit) {
    val viewModel = viewModel<YouViewModel>()
    ObserveLifecycle(viewModel)
    val state = viewModel.getUiState()
    val scope = rememberCoroutineScope()
    Column {
        Text("Settings", Modifier.clickable(onClick = onSettings))
        YouTab.entries.forEach { tab -> Text(tab.name, Modifier.clickable { viewModel.setUiState(state.copy(tabSelected = tab)) }) }
        when {
            state.isLoading -> CircularProgressIndicator()
            state.showError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = viewModel::loadData)
            state.tabSelected == YouTab.PROGRAMS -> (listOfNotNull(state.myCustomProgram) + state.programs).forEach {
                Text(it.title, Modifier.clickable { onProgram(it) })
            }
            else -> state.courses.forEach { course ->
                Text(course.title, Modifier.clickable { onCourse(course) })
                if (course is CourseWithSubscriptionCourseId) {
                    Text("Remove", Modifier.clickable { scope.launch { RemoveCourseCoroutine(viewModel, course).removeCourse() } })
                }
            }
        }
    }
}
