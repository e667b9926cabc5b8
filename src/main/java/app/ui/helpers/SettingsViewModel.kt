/*
 * Keeps the settings screen's state in two places: a MutableStateFlow of SettingsUiState for the
 * sheet flag and the subscription, and Compose state for the two switches. Three jobs started in
 * init fill these from the notification preferences and the subscription use case. The switch
 * setters write only to the preferences; refreshHandler is what copies saved values into the shown
 * booleans.
 */
package app.ui.helpers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.SubscriptionRepository
import app.account2.SettingsUseCases
import app.account2.SubscriptionUseCases
import app.settings.DeleteAccountTask
import app.settings.SettingsActionTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notification.NotificationPreferences

/**
 * The settings: the subscription held, the delete account sheet, the notification and reminder
 * switches, log out and delete account.
 */
class SettingsViewModel(
    val authenticationRepository: AuthenticationRepository,
    val accountRepository: AccountRepository,
    subscriptionRepository: SubscriptionRepository,
    val preferences: NotificationPreferences,
) : ViewModel() {
    /** As the graph makes it (ProviderSwitch case 13): the account over the same API and phone storage as the sign-in's. */
    constructor(subscriptions: app.account2.SubscriptionUseCases, auth: app.account2.AuthenticationUseCases, holder: app.account2.AuthenticationUseCasesHolder,
        signIn: app.account2.AuthenticationUseCases, notifications: events.SentryEventBuilder, googleSignInService: core.Binding) :
        this(auth.authenticationRepository, AccountRepository(auth.authenticationRepository.apiService, storage.AccountStorage(auth.authenticationRepository.tokenStore.tokenPrefs)),
            subscriptions.repository, notifications.notificationPreferences)
    /**
     * Starts with the sheet hidden and no subscription held, until settingsTokenJob copies in the
     * value of an Outcome result.
     */
    val state = MutableStateFlow(SettingsUiState(false, null))

    /**
     * Two separate SettingsUseCases instances, both built over the same preferences object.
     */
    val settingsUseCase = SettingsUseCases(preferences)
    val refreshUseCase = SettingsUseCases(preferences)
    val subscriptionUseCase = SubscriptionUseCases(subscriptionRepository)

    // Completed once the switches shown are the saved ones (SettingsRefreshJob); the collect jobs end after it.
    val syncSignal = CompletableDeferred<Unit>()

    /**
     * Compose state, so the switches recompose when it changes. It stays false until the saved
     * values arrive, and only code in this module can write it.
     */
    var notificationsEnabled by mutableStateOf(false)
        internal set
    var remindersEnabled by mutableStateOf(false)
        internal set

    /**
     * All three jobs run in viewModelScope and are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = SettingsRefreshJob(this))
        viewModelScope.launch(block = SettingsCollectJob(this))
        viewModelScope.launch(block = SubscriptionCollectJob(this))
    }

    /**
     * update reads and replaces the state atomically, so a subscription written at the same time
     * by settingsTokenJob is kept.
     */
    fun showBottomDeleteAccountBottomSheet() = state.update { it.copy(showBottomSheet = true) }

    fun dismissBottomDeleteAccountBottomSheet() = state.update { it.copy(showBottomSheet = false) }

    /**
     * Returns at once; the task runs in viewModelScope and is cancelled with it.
     */
    fun deleteAccount() {
        viewModelScope.launch(block = DeleteAccountTask(this, null))
    }

    fun logout() {
        viewModelScope.launch(block = SettingsActionTask(this, null))
    }

    /**
     * Writes only the saved preference and leaves notificationsEnabled untouched; refreshHandler
     * is what copies saved values into it.
     */
    fun setNotifications(enabled: Boolean) {
        preferences.notificationsEnabled = enabled
    }

    fun setReminders(enabled: Boolean) {
        preferences.remindersEnabled = enabled
    }
}
