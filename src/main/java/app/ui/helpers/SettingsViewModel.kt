package app.ui.helpers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.FetchSubscriptionLambda
import app.billing.SubscriptionRepository
import app.learning.SubscriptionInfo
import app.network.Outcome
import app.result.Result
import app.settings.DeleteAccountTask
import app.settings.SettingsActionTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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
    val state = MutableStateFlow(SettingsUiState(false, null))

    var notificationsEnabled by mutableStateOf(preferences.notificationsEnabled)
        private set
    var remindersEnabled by mutableStateOf(preferences.remindersEnabled)
        private set

    init {
        viewModelScope.launch {
            val result = flow<Result<SubscriptionInfo>> { FetchSubscriptionLambda(subscriptionRepository)(this) }.first()
            if (result is Outcome) state.update { it.copy(subscriptionInfo = result.value) }
        }
    }

    fun showBottomDeleteAccountBottomSheet() = state.update { it.copy(showBottomSheet = true) }

    fun dismissBottomDeleteAccountBottomSheet() = state.update { it.copy(showBottomSheet = false) }

    fun deleteAccount() {
        viewModelScope.launch(block = DeleteAccountTask(this, null))
    }

    fun logout() {
        viewModelScope.launch(block = SettingsActionTask(this, null))
    }

    fun setNotifications(enabled: Boolean) {
        preferences.notificationsEnabled = enabled
        notificationsEnabled = enabled
    }

    fun setReminders(enabled: Boolean) {
        preferences.remindersEnabled = enabled
        remindersEnabled = enabled
    }
}
