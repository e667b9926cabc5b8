package app.player

import androidx.activity.compose.setContent
import androidx.compose.ui.node.dump
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.billing.SignedInBackend
import app.home.AppNavigation
import app.logged.LoggedGraph
import app.network.Outcome
import app.ui.components.Session
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The player opened from Home on the app's graph: play and pause, then at the lesson's end its rating, submitted.
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val backend = SignedInBackend()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun stop() = backend.server.stop()

    private fun screen() = activity.composition!!.dump()

    private fun tap(text: String) {
        activity.clickableShowing(text).onClick()
        idle()
    }

    private fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    @Test
    fun pausedLessonPlaysAgainAndItsEndLeadsToARatingSentToTheServer() {
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, LoggedGraph) { AppNavigation(navController, 1)(this) }
        }
        idle()
        // Ten seconds before the end of the stand-in device's ten-minute item.
        navController.navigateToPlayerScreen(Session(11, "Falling asleep", 11, "Breathe in", "Session 1", "http://127.0.0.1/11.mp3", 590_000, "http://127.0.0.1/11.png", false, true))
        idle()
        assertTrue(screen(), screen().contains("Breathe in"))
        tap("Pause")
        tap("Play")
        assertTrue(screen(), screen().contains("Pause"))
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        idle()
        tap("○ GOOD")
        tap("Submit")
        val lesson = runBlocking { (backend.courses.apiService.getCourse(1) as Outcome).value.courseDetail.lessons.first { it.courseLessonId == 11 } }
        assertTrue(lesson.lessonFeedbackExists)
        assertTrue(screen(), !screen().contains("Submit") && !screen().contains("Breathe in"))
    }
}
