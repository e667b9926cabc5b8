/*
 * Renders the Discover screen inside a small `NavHost`. The program and course detail destinations
 * just print the id from their route, which lets a test check the id a tap sends. Tapping a
 * program row and a course row goes through `YouActionAdapter` to those destinations, and the test
 * reads the dump after each tap. After each check the test pops back, and finally swaps the state
 * for an error to check that "Try again" calls `onRetry`.
 */
package app.discover

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.dump
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.coursedetail.CourseDetailRoute
import app.programdetail.ProgramDetailRoute
import app.screens.YouActionAdapter
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Discover's first-commit screen: its sections' rows open a program or a course through the action adapter; the error retries.
@RunWith(RobolectricTestRunner::class)
class ProgramControllerScreenTest {
    @Test
    fun rowsOpenTheirDetailAndTheErrorRetries() {
        var state by mutableStateOf<ScreenState>(ContentState(mockDiscoveryContent))
        var retries = 0
        // `nav` is assigned only during composition, so it can be used only after the first idle.
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, DiscoverRoute()) {
                composable<DiscoverRoute> {
                    // One adapter handles program clicks and another handles course clicks. Lesson
                    // clicks do nothing here.
                    ProgramControllerScreen(paddingValues = PaddingValues(), listState = rememberLazyListState(), state = state,
                        onProgramClick = YouActionAdapter(nav, 9), onCourseClick = YouActionAdapter(nav, 3), onLessonClick = {}, onRetry = { retries++ })
                }
                // The destination shows "program " followed by the id, so the dump reveals which
                // id the route carried.
                composable<ProgramDetailRoute>(typeMap = ProgramDetailRoute.typeMap) { Text("program " + it.toRoute<ProgramDetailRoute>().id) }
                composable<CourseDetailRoute>(typeMap = CourseDetailRoute.serializersByType) { Text("course " + it.toRoute<CourseDetailRoute>().id) }
            }
        }
        // Five rounds of 50 ms advance the main looper by 250 ms, which is enough for navigation
        // and recomposition to settle.
        fun idle() = repeat(5) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        fun screen() = activity.composition!!.dump()
        idle()
        activity.clickableShowing("Nutrición para la Vida Activa").onClick()
        idle()
        // The dump is passed as the assertion's message, so a failure prints the whole screen.
        assertTrue(screen(), screen().contains("program 1"))
        nav.popBackStack()
        idle()
        activity.clickableShowing("Hambre emocional").onClick()
        idle()
        // The course row sends id 0.
        assertTrue(screen(), screen().contains("course 0"))
        nav.popBackStack()
        state = ErrorState("offline")
        idle()
        // The click handler runs synchronously, so `retries` can be checked without idling first.
        activity.clickableShowing("Try again").onClick()
        assertEquals(1, retries)
    }
}
