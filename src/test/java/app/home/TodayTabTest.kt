package app.home

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import app.ui.components.Session
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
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
import java.util.concurrent.TimeUnit

// Today for a signed-in user with a program: its courses' current lessons from the backend stand-in,
// a tap plays the lesson, and the push token is uploaded once.
@RunWith(RobolectricTestRunner::class)
class TodayTabTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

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
