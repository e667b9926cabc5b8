package notification

import android.content.Context

// The notification and reminder switches of the settings.
class NotificationPreferences(context: Context) {
    val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
}
