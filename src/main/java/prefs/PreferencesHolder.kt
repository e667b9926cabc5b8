/*
 * Defers opening the private preferences file until preferences.value is first read.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences, opened on first use (the push-token and notification-request flags live there). */
class PreferencesHolder(context: Context) {
    /**
     * lazy's default mode is synchronized, so concurrent first reads open the file only once.
     */
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("viva_preferences", Context.MODE_PRIVATE) }
}
