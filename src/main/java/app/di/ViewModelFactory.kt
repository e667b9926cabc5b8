package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.account2.AuthenticationUseCases
import app.account2.CourseDetailUseCases
import app.account2.CourseListUseCases
import app.billing.CourseRepository
import app.cmac.CmacNetworkHelper
import prefs.PreferencesHolder
import app.coursedetail.CourseDetailViewModel
import app.discover.ContentViewModel
import app.screens.YouViewModel
import app.webview.WebViewViewModel
import app.ui.components.PlayerViewModel
import app.playback.PlayerViewModel as TodayViewModel
import app.rating.SessionRatingViewModel
import rating.RatingPreferences
import media.playback.PlayerListener
import programdetail.ProgramDetailViewModel
import app.account2.QuizDetailUseCases
import app.account2.QuizListUseCases
import app.account2.RawDataUseCases
import app.billing.AppServices
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.billing.SubscriptionRepository
import app.login.LoginViewModel
import auth.login.OpeningViewModel
import app.login.OtpViewModel
import app.program.ProgramViewModel
import app.quiz.QuizViewModel
import app.subscription.SubscriptionScreen
import app.subscription.SubscriptionViewModel
import androidx.navigation.toRoute
import builders.BillingClientBuilder
import pending.PendingPurchases
import app.ui.helpers.SettingsViewModel
import device.PhoneInfo
import notification.NotificationPreferences
import retry.RetryPolicy
import app.request.Request
import io.sentry.internal.debugmeta.c_2
import storage.TokenStore
import tokens.TokenAccess
import app.account2.AuthenticationUseCasesHolder
import app.core.ApplicationScope
import app.home.HomeViewModel
import app.account.UserDataChangeViewModel
import app.account2.AccountSettingsUseCases
import app.account2.AccountUseCasesHolder
import app.session.SessionStore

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
            OtpViewModel::class.java -> OtpViewModel(extras.createSavedStateHandle(), AuthenticationUseCases(auth), sessionHelper(auth, account, phoneInfo))
            OpeningViewModel::class.java -> OpeningViewModel(sessionHelper(auth, account, phoneInfo), AppComponent.createGoogleSignInService(component),
                CmacNetworkHelper(component.module.context, PreferencesHolder(component.module.context), null))
            LoginViewModel::class.java -> RawDataUseCases(component.networkHolder.get() as AppServices).let {
                LoginViewModel(extras.createSavedStateHandle(), AuthenticationUseCases(auth), it, it)
            }
            QuizViewModel::class.java -> (component.notificationHolder.get() as QuizzesRepository).let {
                QuizViewModel(QuizListUseCases(it), c_2(), AuthenticationUseCases(auth), QuizDetailUseCases(it), QuizListUseCases(it),
                    TokenAccess(component.sessionStorageHolder.get() as TokenStore))
            }
            UserDataChangeViewModel::class.java -> RawDataUseCases(component.networkHolder.get() as AppServices).let {
                UserDataChangeViewModel(extras.createSavedStateHandle(), it, it, SessionStore(account, phoneInfo), AccountSettingsUseCases(account),
                    AccountSettingsUseCases(account), AccountUseCasesHolder(account), AccountUseCasesHolder(account), phoneInfo)
            }
            ProgramViewModel::class.java -> ProgramViewModel(component.notificationHolder.get() as QuizzesRepository)
            SubscriptionViewModel::class.java -> SubscriptionViewModel(component.module.context, extras.createSavedStateHandle().toRoute<SubscriptionScreen>(),
                component.remoteServiceHolder.get() as SubscriptionRepository, component.sessionStorageHolder.get() as TokenStore,
                BillingClientBuilder(component.module.context).apply { listener = Any(); pendingPurchases = PendingPurchases(false) }.build())
            CourseDetailViewModel::class.java -> CourseDetailViewModel(extras.createSavedStateHandle(), CourseDetailUseCases(component.accountApiHolder.get() as CourseRepository))
            ProgramDetailViewModel::class.java -> CourseListUseCases(component.accountApiHolder.get() as CourseRepository).let {
                ProgramDetailViewModel(extras.createSavedStateHandle(), it, it, it)
            }
            ContentViewModel::class.java -> ContentViewModel(extras.createSavedStateHandle(), CourseListUseCases(component.accountApiHolder.get() as CourseRepository))
            YouViewModel::class.java -> (component.accountApiHolder.get() as CourseRepository).let {
                YouViewModel(extras.createSavedStateHandle(), CourseListUseCases(it), account, CourseDetailUseCases(it))
            }
            WebViewViewModel::class.java -> WebViewViewModel(extras.createSavedStateHandle())
            PlayerViewModel::class.java -> PlayerViewModel(extras.createSavedStateHandle(), CourseListUseCases(component.accountApiHolder.get() as CourseRepository),
                component.mediaControllerBuilderHolder.get() as PlayerListener)
            TodayViewModel::class.java -> TodayViewModel(CourseDetailUseCases(component.accountApiHolder.get() as CourseRepository),
                component.mediaControllerBuilderHolder.get() as PlayerListener, AuthenticationUseCases(auth),
                CmacNetworkHelper(component.module.context, PreferencesHolder(component.module.context), null), account)
            SessionRatingViewModel::class.java -> SessionRatingViewModel(extras.createSavedStateHandle(), component.ratingPreferencesHolder.get() as RatingPreferences,
                CourseDetailUseCases(component.accountApiHolder.get() as CourseRepository))
            HomeViewModel::class.java -> (component.accountApiHolder.get() as CourseRepository).let {
                HomeViewModel(extras.createSavedStateHandle(), it, AuthenticationUseCasesHolder(auth), component.mediaControllerBuilderHolder.get() as PlayerListener,
                    CourseDetailUseCases(it), ApplicationScope, AppComponent.createRatingService(component))
            }
            else -> return fallback.create(modelClass, extras)
        } as T
    }

    private fun sessionHelper(auth: AuthenticationRepository, account: AccountRepository, phoneInfo: PhoneInfo) =
        Request(auth, c_2(component.notificationHolder.get() as QuizzesRepository, component.sessionStorageHolder.get() as TokenStore),
            RetryPolicy(account, phoneInfo), AuthenticationUseCases(auth), phoneInfo)
}
