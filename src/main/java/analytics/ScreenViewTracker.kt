/*
 * Turns Navigation destination changes into screen_view events: the route, or the first capture
 * group of screenPattern found in it, is looked up in screenNames, and a hit is sent to the
 * wrapped handler.
 */
package analytics

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler
import android.os.Bundle

/** Tracks screen views via Jetpack Navigation destination changes. */
class ScreenViewTracker(val sender: AnalyticsHandler) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Destinations without a route send nothing.
        val route = destination.route ?: return
        val matcher = screenPattern.matcher(route)
        // With no pattern match, the whole route is the lookup key.
        val screenName = if (matcher.find()) matcher.group(1) else route
        // Keys missing from screenNames log nothing.
        screenNames[screenName]?.let { name ->
            sender.logEvent(
                AnalyticsEvent(
                    "screen_view",
                    buildMap<String, String> {
                        put("screen_name", name)
                        put("screen_class", name)
                    },
                ),
            )
        }
    }
}
