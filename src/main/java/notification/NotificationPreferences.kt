/*
 * Wraps a private SharedPreferences file that holds two booleans, both true until first set; the
 * settings read and write them through the properties and watch them through two flows.
 */
package notification

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

// The notification and reminder switches of the settings.
class NotificationPreferences(context: Context) {
    val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    /**
     * The setter saves with apply: reads see the new value at once, and the disk write happens in
     * the background.
     */
    var notificationsEnabled: Boolean
        get() = preferences.getBoolean("notifications_enabled", true)
        set(value) = preferences.edit().putBoolean("notifications_enabled", value).apply()

    var remindersEnabled: Boolean
        get() = preferences.getBoolean("reminders_enabled", true)
        set(value) = preferences.edit().putBoolean("reminders_enabled", value).apply()

    // The saved switches as they are now.
    fun observe(): Flow<NotificationPreferences> = flowOf(this)

    // The saved switches after each change.
    fun settingsUpdates(): Flow<NotificationPreferences> = callbackFlow {
        // A change to any key in this file sends the same object, so collectors re-read the
        // properties themselves.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(this@NotificationPreferences) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open until collection stops, then removes the listener.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
