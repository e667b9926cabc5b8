/*
 * Binds one SavedSwitch to NotificationPreferences.remindersEnabled for the view model's lifetime.
 */
package reminders

import androidx.lifecycle.ViewModel
import notification.NotificationPreferences
import notification.SavedSwitch

/** The settings' reminders switch, saved in the notification preferences. */
class ReminderSettingsViewModel(store: NotificationPreferences) : ViewModel() {
    /**
     * Both lambdas go to the store on every call.
     */
    val preferences = SavedSwitch({ store.remindersEnabled }, { store.remindersEnabled = it })
}
