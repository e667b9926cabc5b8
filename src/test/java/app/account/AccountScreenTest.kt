/*
 * Drives the real main activity under Robolectric against a server that already has a signed-in
 * user. The test opens the account screen through the navigation controller, taps the name entry,
 * types into the first text field in the composition tree, and taps Save. It checks the result
 * twice: it asks the server for the user's name, and it looks in a dump of the composition for the
 * LANGUAGE label.
 */
package app.account

import androidx.compose.foundation.text.TextInputElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import app.network.Outcome
import com.iamviva.app.MainActivity
import com.iamviva.app.showLoggedGraph
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The account page on the app's graph: its change screen, with the view model the app's factory makes, saves a new name and goes back.
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aNewNameIsSavedFromTheChangeScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.showLoggedGraph()
        // Each idle call lets the main looper run 50 ms of posted work twenty times, with short
        // real sleeps between rounds, so work on other threads can post its results back before
        // the next tap.
        fun idle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        navController.navigateToAccountScreen()
        idle()
        activity.clickableShowing("NAME").onClick()
        idle()
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { n -> n.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull() }.type("Ana Lopez")
        idle()
        activity.clickableShowing("Save").onClick()
        idle()
        assertEquals("Ana Lopez", runBlocking { (backend.account.api.getUserInfo() as Outcome).value.user.name })
        val screen = activity.composition!!.dump()
        assertTrue(screen, screen.contains("\"LANGUAGE\""))
    }
}
