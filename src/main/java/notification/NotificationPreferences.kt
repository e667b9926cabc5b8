package notification

import android.content.Context

// The notification and reminder switches of the settings.
class NotificationPreferences(context: Context) {
    val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    var notificationsEnabled: Boolean
        get() = preferences.getBoolean("notifications_enabled", true)
        set(value) = preferences.edit().putBoolean("notifications_enabled", value).apply()

    var remindersEnabled: Boolean
        get() = preferences.getBoolean("reminders_enabled", true)
        set(value) = preferences.edit().putBoolean("reminders_enabled", value).apply()
}
