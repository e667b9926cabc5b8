package analytics

import androidx.navigation.NavHostController
import analytics.api.AnalyticsEvent
import analytics.api.AnalyticsHandler
import android.os.Bundle
import app.analytics.AnalyticsHolder
import androidx.compose.runtime.Composable
import navigation.lifecycle

/**
 * Analytics handler whose behaviour is chosen by [kind].
 *
 * **attach** – kind 0 tracks screen views of the [NavHostController]; other kinds attach [lifecycle].
 *
 * **log** – kind 0 logs events to Firebase Analytics, renaming `Sign In` and `Sign Up`
 * to `sign_in` and `sign_up`; other kinds cannot log events.
 */
class NavAnalyticsHandler(val kind: Int) :
    AnalyticsHandler {

    @Composable
    override fun attach(navHostController: NavHostController): NavHostController {
        return when (kind) {
            // Kind 0 and JsonEventLogger register screen tracking the same way, so screen views
            // flow back into this handler's logEvent.
            0 -> navHostController.apply { trackScreens(this@NavAnalyticsHandler) }
            else -> navHostController.apply { lifecycle() }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        when (kind) {
            0 -> {
                // Only the exact names "Sign In" and "Sign Up" are renamed; every other name is
                // logged unchanged, including differently cased or spaced variants.
                val fbEventName = when (event.name) {
                    "Sign In"  -> "sign_in"
                    "Sign Up" -> "sign_up"
                    else -> event.name
                }
                AnalyticsHolder.analytics.logEvent(fbEventName, Bundle().apply {
                    // Every parameter goes into the bundle as a string; a repeated key in the
                    // bundle keeps the last value put.
                    for ((key, value) in event.params) {
                        putString(key, value)
                    }
                })
            }
            else -> throw ClassCastException()
        }
    }
}
