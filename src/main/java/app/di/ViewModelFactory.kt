package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.account2.AuthenticationUseCases
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.billing.SubscriptionRepository
import app.login.OtpViewModel
import app.ui.helpers.SettingsViewModel
import device.PhoneInfo
import notification.NotificationPreferences
import retry.RetryPolicy
import app.request.Request
import io.sentry.internal.debugmeta.c_2
import storage.TokenStore

/** The screens' view models from the app's graph, each with its SavedStateHandle; others go to [fallback]. */
class ViewModelFactory(val component: AppComponent, val fallback: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val auth = component.apiRetrofitHolder.get() as AuthenticationRepository
        val account = component.accountRepositoryHolder.get() as AccountRepository
        val phoneInfo = component.phoneInfoHolder.get() as PhoneInfo
        @Suppress("UNCHECKED_CAST")
        return when (modelClass) {
            SettingsViewModel::class.java -> SettingsViewModel(auth, account, component.remoteServiceHolder.get() as SubscriptionRepository,
                component.notificationPreferencesHolder.get() as NotificationPreferences)
            OtpViewModel::class.java -> OtpViewModel(extras.createSavedStateHandle(), AuthenticationUseCases(auth),
                Request(auth, c_2(component.notificationHolder.get() as QuizzesRepository, component.sessionStorageHolder.get() as TokenStore),
                    RetryPolicy(account, phoneInfo), AuthenticationUseCases(auth), phoneInfo))
            else -> return fallback.create(modelClass, extras)
        } as T
    }
}
