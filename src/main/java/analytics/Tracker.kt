/*
 * Sends each event to every handler in list order; with an empty list the event goes nowhere.
 */
package analytics

import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler

/** Hands each tracked event to every analytics handler. */
class Tracker(private val handlers: List<AnalyticsHandler>) {
    fun track(event: AnalyticsEvent) = handlers.forEach { it.logEvent(event) }
}
