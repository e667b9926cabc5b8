/*
 * Holds a context, notification preferences and messaging as lateinit fields, each of which must
 * be assigned before it is read.
 */
package events

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import notification.NotificationPreferences

// The app's notifications: where they are allowed and the messaging they come through.
class SentryEventBuilder {
    lateinit var context: Context
    lateinit var notificationPreferences: NotificationPreferences
    lateinit var messaging: FirebaseMessaging
}
