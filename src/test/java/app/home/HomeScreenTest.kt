package app.home

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import app.learning.Course
import app.ui.components.Session
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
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

// Home for a signed-in user: the Discover tab's sections from the backend stand-in, an item handed on;
// the You tab's lists, a course removed through its options sheet, and the way to the settings; Today's courses, a lesson played and the push token uploaded once.
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun discoverOpensACourseAndYouRemovesOneAndLeadsToTheSettings() {
        runBlocking { backend.courses.addProgram(1).first() }
        val opened = ArrayList<Course>()
        var settings = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { HomeScreen({}, {}, {}, {}, {}, { opened.add(it) }, {}, { settings++ }) }
        fun tap(text: String) {
            activity.clickableShowing(text).onClick()
            repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        tap("DISCOVER")
        val screen = activity.composition!!.dump()
        assertTrue(screen, listOf("Programs", "Courses", "Lessons", "Falling asleep").all { screen.contains(it) })
        tap("Falling asleep")
        assertEquals(listOf("Falling asleep"), opened.map { it.title })
        tap("YOU")
        tap("COURSES")
        // A course the user took goes through its options sheet.
        tap("Options")
        tap("Remove")
        val you = activity.composition!!.dump()
        assertTrue(you, !you.contains("Remove") && !you.contains("Falling asleep") && you.contains("Night waking"))
        tap("Settings")
        assertEquals(1, settings)
    }

    @Test
    fun todayListsTheCoursesAndPlaysALesson() {
        runBlocking { backend.courses.addProgram(1).first() }
        val played = ArrayList<Session>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { HomeScreen({}, {}, {}, {}, { played.add(it) }, {}, {}, {}) }
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        idle()
        val screen = activity.composition!!.dump()
        assertTrue(screen, listOf("Welcome back", "Falling asleep", "Why sleep comes late", "Night waking", "Waking at three").all { screen.contains(it) })
        activity.clickableShowing("Why sleep comes late").onClick()
        idle()
        assertEquals(listOf(11), played.map { it.lessonId })
        val preferences = activity.getSharedPreferences("viva_preferences", Context.MODE_PRIVATE)
        assertFalse(preferences.getBoolean("need_to_submit_token", true))
    }
}
