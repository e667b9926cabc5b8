package app.ui.helpers

import app.learning.SubscriptionInfo
import app.network.Outcome
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import notification.NotificationPreferences

// The steps the settings jobs run on each value of their sources (SettingsCollectJob, SettingsRefreshJob,
// SubscriptionCollectJob).

/** The saved switches into the view model's state; then the switches shown are in sync with the saved ones. */
fun refreshHandler(owner: SettingsViewModel): suspend (NotificationPreferences) -> Unit = { saved ->
    owner.notificationsEnabled = saved.notificationsEnabled
    owner.remindersEnabled = saved.remindersEnabled
    owner.syncSignal.complete(Unit)
}

/** A change of the saved switches into the view model's state, as the refresh does; the value goes on. */
fun settingsSyncHandler(owner: SettingsViewModel): suspend (NotificationPreferences) -> Flow<Any?> = { saved ->
    refreshHandler(owner)(saved)
    flowOf(saved)
}

/** Hands each value on. */
fun settingsCollectHandler(owner: SettingsViewModel): suspend (Any?) -> Flow<Any?> = { flowOf(it) }

/** The subscription held into the state; a failure leaves it as it was. The value goes on. */
fun settingsTokenJob(owner: SettingsViewModel): suspend (Result<SubscriptionInfo>) -> Flow<Any?> = { result ->
    if (result is Outcome) owner.state.update { it.copy(subscriptionInfo = result.value) }
    flowOf(result)
}

/** Hands each value on. */
fun subscriptionRefreshJob(owner: SettingsViewModel): suspend (Any?) -> Flow<Any?> = { flowOf(it) }
