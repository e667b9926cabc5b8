/*
 * Runs the home screen under Robolectric against a signed-in backend server, using the real
 * `MainActivity`. Each test waits out network and recomposition by advancing the main looper while
 * also sleeping, so the server's and the client's threads make progress. The tests then check the
 * composition dump or callback counters. Two tests render `HomeScreen` alone after enrolling the
 * user in program 1, so that You and Today have courses to show. The third test uses the app's
 * full logged-in graph to check back navigation.
 */
package app.home

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.billing.SignedInBackend
import app.learning.Course
import app.ui.components.Session
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import com.iamviva.app.showLoggedGraph
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Home for a signed-in user: the Discover tab's sections from the backend stand-in, a course handed on, a lesson played or, locked, the paywall;
// the You tab's lists, a course removed through its options sheet, and the way to the settings; Today's courses, one opened and the push token uploaded once;
// back from a course on the app's graph returns to the tab it was opened from.
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun discoverOpensACourseAndYouRemovesOneAndLeadsToTheSettings() {
        // Enrolling in program 1 before the screen loads is what puts "Falling asleep" and "Night
        // waking" in the user's lists.
        runBlocking { backend.courses.addProgram(1).first() }
        val opened = ArrayList<Course>()
        var settings = 0
        var paywall = 0
        val played = ArrayList<Session>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Of `HomeScreen`'s eight callbacks, only the second (paywall), fifth (lesson played),
        // sixth (course opened) and eighth (settings) are recorded. The rest do nothing.
        activity.setContent { NavHost(rememberNavController(), HomeRoute()) { composable<HomeRoute> { HomeScreen({}, { paywall++ }, {}, {}, { played.add(it) }, { opened.add(it) }, {}, { settings++ }) } } }
        fun tap(text: String) {
            activity.clickableShowing(text).onClick()
            // 40 rounds of 50 ms advance the looper by 2 s. The real sleep gives the server and
            // the network threads time to answer.
            repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        tap("DISCOVER")
        val screen = activity.composition!!.dump()
        // All three section types must be on screen at once: a program, a course and a lesson.
        assertTrue(screen, listOf("Sleep better in two weeks", "Falling asleep", "Why sleep comes late").all { screen.contains(it) })
        tap("Falling asleep")
        assertEquals(listOf("Falling asleep"), opened.map { it.title })
        // A lesson plays; a locked one leads to the paywall.
        // A lesson's row holds its title deeper than clickableShowing looks: the innermost clickable node holding it.
        fun tapRow(text: String) {
            // This searches every layout node in the composition for clickable nodes whose subtree
            // holds a `TextElement` with exactly this text. It takes the last one found and calls
            // the first `ClickableElement` on its modifier.
            activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }.last { row ->
                row.modifier.elements.any { it is ClickableElement } && row.flatten().any { n -> n.modifier.elements.any { it is TextElement && it.text == text } }
            }.modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
            repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        tapRow("Why sleep comes late")
        tapRow("Waking at three")
        // Only lesson 11 played, and the tap on "Waking at three" raised the paywall count to 1
        // instead of starting playback.
        assertEquals(listOf(11) to 1, played.map { it.lessonId } to paywall)
        tap("YOU")
        // Courses is a tab inside You, so it is opened after You.
        tap("COURSES")
        // A course the user took goes through its options sheet.
        tap("Options")
        tap("Remove")
        val you = activity.composition!!.dump()
        // The sheet has closed because "Remove" is gone. The removed course has disappeared while
        // "Night waking" stays.
        assertTrue(you, !you.contains("Remove") && !you.contains("Falling asleep") && you.contains("Night waking"))
        tap("Settings")
        assertEquals(1, settings)
    }

    @Test
    fun todayListsTheCoursesAndOpensOne() {
        runBlocking { backend.courses.addProgram(1).first() }
        val opened = ArrayList<Course>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { NavHost(rememberNavController(), HomeRoute()) { composable<HomeRoute> { HomeScreen({}, {}, {}, {}, {}, { opened.add(it) }, {}, {}) } } }
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        idle()
        val screen = activity.composition!!.dump()
        // Today shows a greeting alongside both courses and their current lessons.
        assertTrue(screen, listOf("Welcome back", "Falling asleep", "Why sleep comes late", "Night waking", "Waking at three").all { screen.contains(it) })
        // A course on Today opens its course detail, at the lesson it stands at.
        activity.clickableShowing("Why sleep comes late").onClick()
        idle()
        // The opened course is a `CourseCompleteDetail`, so it carries the title of the lesson it
        // stands at.
        assertEquals(listOf("Falling asleep" to "Why sleep comes late"), opened.map { it.title to (it as app.learning.CourseCompleteDetail).lessonTitle })
        val preferences = activity.getSharedPreferences("viva_preferences", Context.MODE_PRIVATE)
        // `getBoolean` is given `true` as its default, so this assertion passes only if `false`
        // was actually written to the preference.
        assertFalse(preferences.getBoolean("need_to_submit_token", true))
    }

    @Test
    fun backFromACourseReturnsToTheTabItWasOpenedFrom() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // `showLoggedGraph` renders the app's own logged-in graph, so back is handled by that
        // graph's back stack.
        activity.showLoggedGraph()
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        activity.clickableShowing("DISCOVER").onClick()
        idle()
        activity.clickableShowing("Falling asleep").onClick()
        idle()
        // The course detail has replaced Discover, since the program title is no longer shown.
        assertFalse(activity.composition!!.dump().contains("Sleep better in two weeks"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val screen = activity.composition!!.dump()
        // Finding Discover's program title again shows that back restored the tab the course was
        // opened from.
        assertTrue(screen, screen.contains("Sleep better in two weeks"))
    }
}
