package analytics

import analytics.api.AnalyticsEvent
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics.AnalyticsHolder
import app.rating.SessionRating
import app.webview.WebViewScreen
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Serializable
data class UnlistedRoute(val id: Int)

@RunWith(RobolectricTestRunner::class)
class ScreenViewTrackerTest {
    private val events = AnalyticsHolder.analytics.a.events

    @Test
    fun eachListedDestinationLogsOneScreenViewToFirebase() {
        events.clear()
        val controller = NavHostController()
        controller.graph = NavGraph("root", null).also {
            NavGraphBuilder(it).apply { composable<WebViewScreen> {}; composable<SessionRating> {}; composable<UnlistedRoute> {} }
        }
        val composition = Composition(Recomposer())
        composition.setContent { NavAnalyticsHandler(0).attach(controller) }
        controller.navigate(WebViewScreen("https://www.example.com"))
        controller.navigate(UnlistedRoute(3))
        controller.navigate(SessionRating(11))
        controller.popBackStack()
        controller.popBackStack()
        composition.dispose()
        controller.navigate(SessionRating(12))
        assertEquals(listOf("web_view_screen", "session_rating_screen", "web_view_screen"), events.map { it.second.getString("screen_name") })
        assertEquals(setOf("screen_view"), events.map { it.first }.toSet())
        assertEquals("web_view_screen", events[0].second.getString("screen_class"))
    }

    @Test
    fun signInAndSignUpAreRenamedForFirebase() {
        events.clear()
        listOf("Sign In", "Sign Up", "sign in").forEach { NavAnalyticsHandler(0).logEvent(AnalyticsEvent(it, mapOf("method" to "email"))) }
        assertEquals(listOf("sign_in", "sign_up", "sign in"), events.map { it.first })
        assertEquals("email", events[0].second.getString("method"))
    }
}
