/*
 * Opens the signed-in graph on a MainActivity, navigates to a web page destination and checks that
 * the composed screen shows the web view with that URL and no progress indicator. The signed-in
 * backend is made with each test instance, and its server is stopped after each test.
 */
package app.webview

import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import com.iamviva.app.MainActivity
import com.iamviva.app.showLoggedGraph
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The web page destination on the app's graph: the page in a web view, loading until the web view's client hears it finished.
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun thePageLoadsInAWebViewAndItsLoadingEnds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.showLoggedGraph()
        // Runs the main looper in twenty 50 ms slices with short sleeps between, giving other
        // threads time to report that the page finished.
        fun idle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        navController.navigateToVivaWebView("https://example.com/terms")
        idle()
        val screen = activity.composition!!.dump()
        assertTrue(screen, screen.contains("WebView https://example.com/terms") && !screen.contains("Progress"))
    }
}
