package app.account2

import notification.NotificationPreferences

/**
 * Holder that exposes the saved notification and reminder switches to the settings.
 */
class SettingsUseCases(
    val repository: NotificationPreferences
)
