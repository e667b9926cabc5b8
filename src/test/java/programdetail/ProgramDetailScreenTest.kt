/*
 * Opens MainActivity, switches it to the signed-in graph and navigates to program 1. It then
 * searches the composition's dump for the backend's program title and a course, and after a tap
 * for the course's detail.
 */
package programdetail

import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import com.iamviva.app.MainActivity
import com.iamviva.app.showLoggedGraph
import com.iamviva.app.clickableShowing
import com.iamviva.app.ui.theme.ColorName
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The program detail destination on the app's graph: its courses load on resume and one opens its course detail.
@RunWith(RobolectricTestRunner::class)
class ProgramDetailScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theProgramsCoursesShowAndOneOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.showLoggedGraph()
        // Each of the 20 rounds advances the looper clock by 50 ms and sleeps 20 ms of real time,
        // so work finishing on other threads, such as the server's replies, can post back and run:
        // 1,000 ms of looper time and 400 ms of sleep in all.
        fun idle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        navController.navigate(ProgramDetailScreen(1, "image", "Sleep", 2, ColorName.Green))
        idle()
        val screen = activity.composition!!.dump()
        // The dump is the failure message, so a failed check shows the whole screen.
        assertTrue(screen, screen.contains("\"Sleep better in two weeks\"") && screen.contains("\"Night waking\""))
        activity.clickableShowing("Falling asleep").onClick()
        idle()
        val course = activity.composition!!.dump()
        assertTrue(course, course.contains("\"A wind-down routine\""))
    }
}
