/*
 * Tests the course detail view model against a server with a signed-in user, both directly and
 * through the real activity. open() builds a navigation controller with a single course detail
 * destination, so the view model reads its arguments from a real back stack entry's saved state,
 * and then loads. Progress is changed on the server by adding the program and updating lessons.
 * Each reload must show that change in the course state, the lesson flags and the rendered
 * content.
 */
package app.coursedetail

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.iamviva.app.MainActivity
import com.iamviva.app.showLoggedGraph
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import app.account2.CourseDetailUseCases
import app.billing.SignedInBackend
import app.data.model.UpdateAudioSeekRequest
import androidx.compose.material3.SnackbarHostState
import app.learning.CourseState
import app.ui.components.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseDetailViewModelTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    private fun open(id: Int): CourseDetailViewModel {
        val controller = NavHostController()
        // The graph holds only the typed CourseDetailRoute destination, registered with the
        // screen's serializers, so navigate can encode the id and title into the entry.
        controller.graph = NavGraph("root", null).also { NavGraphBuilder(it).composable<CourseDetailRoute>(CourseDetailScreen.serializersByType) {} }
        controller.navigate(CourseDetailRoute(id, title = "Falling asleep"))
        return CourseDetailViewModel(controller.currentBackStackEntry!!.savedStateHandle, CourseDetailUseCases(backend.courses)).also { it.load() }
    }

    /**
     * showLoading is set before onResume so the wait below cannot pass on the previous state;
     * awaitMain then runs the main looper until loading ends.
     */
    private fun CourseDetailViewModel.load() {
        setUiState(uiState.copy(showLoading = true))
        onResume(backend.owner)
        backend.awaitMain { !uiState.showLoading }
    }

    @Test
    fun buttonFollowsTheCourseFromStartToCompletion() {
        val viewModel = open(1)
        assertEquals(listOf(11, 12), viewModel.uiState.lessons.map { it.id })
        assertEquals(CourseState.NOT_STARTED, viewModel.uiState.courseState)
        runBlocking {
            backend.courses.addProgram(1).first()
            // After this update on lesson 11 and a reload, lesson 11 reads completed and lesson 12
            // does not, which gives IN_PROGRESS.
            backend.courses.apiService.updateSeek(UpdateAudioSeekRequest(11, "540", true))
        }
        viewModel.load()
        assertEquals(CourseState.IN_PROGRESS, viewModel.uiState.courseState)
        assertEquals(listOf(true, false), viewModel.uiState.lessons.map { it.isCompleted })
        runBlocking { backend.courses.apiService.updateSeek(UpdateAudioSeekRequest(12, "540", true)) }
        viewModel.load()
        assertEquals(CourseState.COMPLETED, viewModel.uiState.courseState)
        assertTrue(screen(viewModel).contains("Completed"))
        val snackbar = SnackbarHostState()
        // The handler runs in an unconfined scope, so the snackbar message is already showing when
        // the call returns.
        LessonActionHandler(viewModel, CoroutineScope(Dispatchers.Unconfined), snackbar, "done", 0)()
        assertEquals("done", snackbar.currentSnackbarData?.visuals?.message)
    }

    // Through the destination: a locked course's button leads to the paywall, an open one's plays its first lesson in the player.
    @Test
    fun destinationUnlocksOrPlaysALesson() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.showLoggedGraph()
        // Forty rounds of 50 ms of looper time, with short real sleeps between, before each check
        // of the route.
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        fun route() = nav.currentBackStackEntry!!.destination.route!!
        idle()
        nav.navigate(CourseDetailRoute(2, title = "Night waking"))
        idle()
        activity.clickableShowing("Unlock").onClick()
        idle()
        // The route is passed as the failure message, so a failed check shows where navigation
        // ended up.
        assertTrue(route(), route().contains("Subscription"))
        nav.navigate(CourseDetailRoute(1, title = "Falling asleep"))
        idle()
        activity.clickableShowing("Start course").onClick()
        idle()
        assertTrue(route(), route().contains("player", ignoreCase = true))
    }

    private fun screen(viewModel: CourseDetailViewModel): String {
        // Composes the content alone, with a fresh recomposer and the application as LocalContext,
        // then dumps every node into one string for text checks.
        val composition = Composition(Recomposer())
        composition.setContent {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                CourseDetailContent(state = viewModel.uiState, onLessonClick = {}, onStop = {}, onPlayClick = {}, onBack = {}, onRetry = {})
            }
        }
        return composition.nodes().joinToString("") { (it as LayoutNode).dump() }
    }

    @Test
    fun lockedCourseAndUnknownCourse() {
        val locked = open(2)
        assertEquals(CourseState.LOCKED, locked.uiState.courseState)
        assertTrue(screen(locked).contains("Unlock"))
        // An unknown id sets showError, while the title still comes from the route argument.
        val unknown = open(99)
        assertEquals(listOf(true, "Falling asleep"), listOf(unknown.uiState.showError, unknown.uiState.title))
    }
}
