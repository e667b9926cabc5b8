package analytics

import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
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
    private val events = ArrayList<AnalyticsEvent>()
    private val handler = object : AnalyticsHandler {
        @Composable
        override fun attach(navHostController: NavHostController) = navHostController

        override fun logEvent(event: AnalyticsEvent) {
            events.add(event)
        }
    }

    @Test
    fun eachListedDestinationLogsOneScreenView() {
        val controller = NavHostController()
        controller.graph = NavGraph("root", null).also {
            NavGraphBuilder(it).apply { composable<WebViewScreen> {}; composable<SessionRating> {}; composable<UnlistedRoute> {} }
        }
        controller.trackScreens(handler)
        controller.navigate(WebViewScreen("https://www.example.com"))
        controller.navigate(UnlistedRoute(3))
        controller.navigate(SessionRating(11))
        controller.popBackStack()
        controller.popBackStack()
        assertEquals(listOf("web_view_screen", "session_rating_screen", "web_view_screen"), events.map { it.params["screen_name"] })
        assertEquals(setOf("screen_view"), events.map { it.name }.toSet())
        assertEquals(events[0].params["screen_name"], events[0].params["screen_class"])
    }
}
