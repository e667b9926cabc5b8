package analytics

import androidx.navigation.NavHostController
import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler
import android.content.Context
import androidx.compose.runtime.Composable
import events.EventSender
import org.json.JSONObject

/**
 * [AnalyticsHandler] that hands every event to [EventSender] with its parameters as JSON.
 *
 * **attach** – registers the same screen-view tracking as [NavAnalyticsHandler].
 *
 * **log** – serialises [AnalyticsEvent.params] to a flat [JSONObject] and hands it to
 * [EventSender]; nothing is sent while the sender is disabled.
 */
class JsonEventLogger(context: Context) : AnalyticsHandler {

    /**
     * Lazy, so the EventSender is built on the first logged event, not when the handler is
     * created.
     */
    private val sender by lazy { EventSender(context) }

    @Composable
    override fun attach(navHostController: NavHostController): NavHostController {
        return navHostController.apply { trackScreens(this@JsonEventLogger) }
    }

    override fun logEvent(event: AnalyticsEvent) {
        // The JSON object is built before the disabled check, so it is built even when nothing is
        // sent; a repeated key keeps the last value.
        val properties = JSONObject().apply {
            for ((key, value) in event.params)
                put(key, value)
        }
        val eventSender = sender
        // The disabled state is read on every event, so events logged while it is disabled are
        // dropped, not queued.
        if (!eventSender.isDisabled()) {
            eventSender.send(event.name, properties, false)
        }
    }
}
