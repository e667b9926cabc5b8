/*
 * Hosts youScreenDestination by itself in a NavHost that starts at YouRoute inside a Robolectric
 * MainActivity, against a signed-in backend to which program 1 has been added. Both item callbacks
 * append to selected, so the test checks what a tap handed on by its type and title, in order. tap
 * clicks and then pumps the main looper for about two seconds of simulated time, so that network
 * results are drawn before the next lookup.
 */
package app.screens

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.billing.SignedInBackend
import app.you.YouRoute
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The You destination of the first commit: the tab row switches lists through the action adapter; a course and the custom program are handed on.
@RunWith(RobolectricTestRunner::class)
class YouScreenDestinationTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun tabsSwitchListsAndItemsAreHandedOn() {
        // The program is added before the screen is built, so the lists hold it from their first
        // load.
        runBlocking { backend.courses.addProgram(1).first() }
        val selected = ArrayList<Any?>()
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, YouRoute) {
                composable<YouRoute>(content = youScreenDestination({ selected.add(it) }, PaddingValues(), nav, { selected.add(it) }, {}, { null }))
            }
        }
        fun tap(text: String) {
            activity.clickableShowing(text).onClick()
            // Forty passes of 50 ms simulated time, each with a 50 ms real sleep.
            repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        tap("COURSES")
        tap("Falling asleep")
        // Exactly one item has been handed on so far: the course that was tapped.
        assertEquals(listOf("Falling asleep"), selected.map { (it as app.learning.Course).title })
        tap("PROGRAMS")
        // The custom program comes first and goes to the destination's callback.
        tap("Sleep better in two weeks")
        // The last entry is the CustomProgram, delivered through the second callback.
        assertTrue(selected.last() is app.learning.CustomProgram)
    }
}
