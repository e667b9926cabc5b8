/*
 * Runs MainActivity with a SignedInBackend and drives the player screen through its composition.
 * Taps go through clickableShowing by visible text, while the slider and the comment field are
 * found by searching layout nodes for their modifier elements. screen() dumps the composition as
 * text for the assertions. Each test opens the logged-in graph and navigates to the player with a
 * Session for lesson 11 at a given seek. idle pumps the main looper in short steps so work and
 * recomposition can settle. lesson() reads lesson 11 of course 1 back from the server to check
 * what was saved.
 */
package app.player

import androidx.compose.foundation.text.TextInputElement
import androidx.compose.material3.SliderElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import androidx.navigation.NavHostController
import app.billing.SignedInBackend
import app.network.Outcome
import app.ui.components.Session
import com.iamviva.app.MainActivity
import com.iamviva.app.showLoggedGraph
import com.iamviva.app.clickableShowing
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The player opened from Home on the app's graph: play and pause, the seek bar, the lesson's text, its place saved; at its end the rating, chosen, commented and submitted.
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val backend = SignedInBackend()
    /**
     * setup() takes the activity through create, start and resume, so its composition exists.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun stop() = backend.server.stop()

    /**
     * Also passed as the message of each assertion, so a failure prints the screen.
     */
    private fun screen() = activity.composition!!.dump()

    private fun tap(text: String) {
        activity.clickableShowing(text).onClick()
        idle()
    }

    /**
     * 40 rounds of 50 ms looper time with a 20 ms real sleep each, about 0.8 s of wall time.
     */
    private fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    /**
     * Fetched again on every call, so it shows the server's latest state.
     */
    private fun lesson() = runBlocking { (backend.courses.apiService.getCourse(1) as Outcome).value.courseDetail.lessons.first { it.courseLessonId == 11 } }

    private lateinit var navController: NavHostController

    private fun open(seek: Long) {
        // Kept so the tests can navigate and pop the back stack later.
        navController = activity.showLoggedGraph()
        navController.navigateToPlayerScreen(session(seek))
        idle()
    }

    /**
     * The audio URL and logo come from the server's lesson, so the player loads what the server
     * holds.
     */
    private fun session(seek: Long) = Session(11, "Falling asleep", 11, "Breathe in", "Session 1", lesson().audioUrl, seek, lesson().courseLogo, false, true)

    @Test
    fun pausedLessonPlaysAgainAndItsEndLeadsToARatingSentToTheServer() {
        // Ten seconds before the end of the lesson's seven minutes of audio.
        open(410_000)
        assertTrue(screen(), screen().contains("Breathe in"))
        tap("Pause")
        tap("Play")
        assertTrue(screen(), screen().contains("Pause"))
        // 12 s of looper time passes the 10 s left (420_000 − 410_000 ms), so the lesson reaches
        // its end.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        idle()
        // The first commit's FeedbackForm: good or bad, then the comment field and submit.
        tap("GOOD")
        // Types into the first text input found in the layout tree, the comment field.
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { it.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull() }.type("Calm")
        idle()
        assertTrue(screen(), screen().contains("[GOOD]") && screen().contains("Calm"))
        tap("Submit")
        // The server now records both the feedback and the completion.
        assertTrue(lesson().lessonFeedbackExists && lesson().isCompleted)
        assertTrue(screen(), !screen().contains("Submit") && !screen().contains("Breathe in"))
    }

    @Test
    fun seekBarMovesTheLessonWhosePlaceIsSavedOnPauseAndItsTextOpens() {
        open(0)
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { it.modifier.elements.filterIsInstance<SliderElement>().firstOrNull() }.onValueChange(0.5f)
        tap("Pause")
        assertTrue(screen(), screen().contains("3:30"))
        assertEquals(listOf(210.0, 50), lesson().run { listOf(seek, completedPercent) })
        tap("Lesson text")
        assertTrue(screen(), screen().contains("How the evening shapes the night."))
    }

    @Test
    fun homeMiniPlayerPausesExpandsToThePlayerAndClosesBeforeTheNextLesson() {
        open(0)
        // Back returns to Home, where the mini player takes over.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap("Pause")
        assertTrue(screen(), screen().contains("Play") && !screen().contains("Lesson text"))
        // Tapping the lesson title expands the mini player back to the full player.
        tap("Breathe in")
        assertTrue(screen(), screen().contains("Lesson text"))
        // Back to Home before the mini player is closed.
        navController.popBackStack()
        idle()
        tap("Close")
        assertTrue(screen(), !screen().contains("Breathe in") && screen().contains("TODAY"))
        // A lesson played after the close gets a new controller.
        navController.navigateToPlayerScreen(session(0))
        idle()
        assertTrue(screen(), screen().contains("Pause"))
    }

    @Test
    fun aLessonStartedOverAnotherShowsItsLength() {
        open(0)
        navController.navigateToPlayerScreen(session(0))
        idle()
        // 7:00 is the lesson's full 420 s, shown for the lesson started over the first.
        assertTrue(screen(), screen().contains("7:00"))
    }
}
