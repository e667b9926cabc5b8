/*
 * Replaces the global tracker with one whose only handler returns the controller unchanged from
 * attach and passes every logged event to the callback.
 */
package analytics

import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler
import androidx.navigation.NavHostController

// Test helper: the app's tracker replaced by one that hands each event to [record].
fun recordEvents(record: (AnalyticsEvent) -> Unit) {
    TrackerManager.tracker = Tracker(listOf(object : AnalyticsHandler {
        override fun attach(navHostController: NavHostController) = navHostController
        override fun logEvent(event: AnalyticsEvent) = record(event)
    }))
}
