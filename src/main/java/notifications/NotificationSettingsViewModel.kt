/*
 * Binds one SavedSwitch to NotificationPreferences.notificationsEnabled for the view model's
 * lifetime.
 */
package notifications

import androidx.lifecycle.ViewModel
import notification.NotificationPreferences
import notification.SavedSwitch

/** The settings' notifications switch, saved in the notification preferences. */
class NotificationSettingsViewModel(store: NotificationPreferences) : ViewModel() {
    /**
     * The getter lambda reads the store again each time, so sync picks up changes made elsewhere.
     */
    val preferences = SavedSwitch({ store.notificationsEnabled }, { store.notificationsEnabled = it })
}
