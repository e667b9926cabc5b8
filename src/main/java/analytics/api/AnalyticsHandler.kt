/*
 * An analytics sink: attach runs from composition and returns a NavHostController, and logEvent
 * takes one event at a time.
 */
package analytics.api

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Where events go; attach hooks it to a NavHostController. */
interface AnalyticsHandler {
    @Composable
    fun attach(navHostController: NavHostController): NavHostController

    fun logEvent(event: AnalyticsEvent)
}
