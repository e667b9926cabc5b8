package app.quiz

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.analytics.AnalyticsEvent
import app.analytics.TrackerProvider
import app.auth.AuthRoute
import app.details.DetailsRoute
import app.login.LoginRoute
import app.main.MainRoute
import app.navigation.NavItem
import app.player.PlayerStatus
import app.playback.PlayerViewModel
import app.settings.DeleteAccountTask
import app.settings.SettingsActionTask
import app.settings.SettingsNavOptions
import app.settings.SettingsRoute
import app.ui.helpers.SettingsViewModel
import app.subscription.ChoseSubscription
import app.subscription.SubscriptionConfirmTask
import app.subscription.SubscriptionLoadTask
import app.subscription.SubscriptionLoaded
import app.subscription.SubscriptionReady
import app.subscription.SubscriptionUIState
import app.subscription.SubscriptionViewModel
import app.webview.WebViewViewModel
import app.welcome.WelcomeController
import app.welcome.WelcomeRoute
import app.screens.YouViewModel
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType
import d.C_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * One callable object stands for many no-argument actions; actionIndex picks the branch, and
 * receiver must be of the type that branch casts to, or invoke throws ClassCastException.
 */
class QuizActionDispatcher(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, private val actionIndex: Int) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val quizViewModel = this.receiver as QuizViewModel
                // Loading runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                quizViewModel.viewModelScope.launch { loadQuiz(quizViewModel) }
            }
            1 -> {
                val settingsViewModel = this.receiver as SettingsViewModel
                // Deletion is only launched here; the analytics event below is sent without
                // waiting for it to finish.
                settingsViewModel.viewModelScope.launch(block = DeleteAccountTask(settingsViewModel, null))
                val account_deleted = AnalyticsEvent("account_deleted")
                val trackerManager = TrackerProvider.instance
                if (trackerManager != null) {
                    trackerManager.track(account_deleted)
                } else {
                    // A missing tracker fails this action after the delete has already been
                    // launched.
                    throw IllegalStateException("TrackerManager has not yer been initialized.")
                }
            }
            2 -> {
                val settingsViewModel2 = this.receiver as SettingsViewModel
                // Retry until compareAndSet wins, so a concurrent state update is never
                // overwritten by a stale copy.
                while (true) {
                    val stateFlow = settingsViewModel2.state
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(true))) break
                }
            }
            3 -> {
                val settingsViewModel3 = this.receiver as SettingsViewModel
                // Same compare-and-set loop as the branch above, setting the flag back to false.
                while (true) {
                    val stateFlow = settingsViewModel3.state
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(false))) break
                }
            }
            4 -> {
                val settingsViewModel4 = this.receiver as SettingsViewModel
                settingsViewModel4.viewModelScope.launch(block = SettingsActionTask(settingsViewModel4, null))
            }
            5 -> {
                val subscriptionViewModel = this.receiver as SubscriptionViewModel
                val state: SubscriptionUIState? = subscriptionViewModel.getState()
                // Loading is toggled only in the loaded state; any other state, including null, is
                // left untouched.
                if (state is SubscriptionLoaded) {
                    subscriptionViewModel.setState(state.copy(isLoading = true))
                }
            }
            6 -> {
                val subscriptionViewModel2 = this.receiver as SubscriptionViewModel
                val state2: SubscriptionUIState? = subscriptionViewModel2.getState()
                if (state2 is SubscriptionLoaded) {
                    subscriptionViewModel2.setState(state2.copy(isLoading = false))
                }
            }
            7 -> {
                val subscriptionViewModel3 = this.receiver as SubscriptionViewModel
                val state3: SubscriptionUIState? = subscriptionViewModel3.getState()
                // Loading is cleared before the confirm task starts; the task is launched whatever
                // the current state is.
                if (state3 is SubscriptionLoaded) {
                    subscriptionViewModel3.setState(state3.copy(isLoading = false))
                }
                subscriptionViewModel3.viewModelScope.launch(block = SubscriptionConfirmTask(subscriptionViewModel3, null))
            }
            8 -> {
                val subscriptionViewModel4 = this.receiver as SubscriptionViewModel
                val state4: SubscriptionUIState? = subscriptionViewModel4.getState()
                // Same toggle as the loaded branches, but for the subscription choice state.
                if (state4 is ChoseSubscription) {
                    subscriptionViewModel4.setState(state4.copy(isLoading = true))
                }
            }
            9 -> {
                val subscriptionViewModel5 = this.receiver as SubscriptionViewModel
                val state5: SubscriptionUIState? = subscriptionViewModel5.getState()
                if (state5 is ChoseSubscription) {
                    subscriptionViewModel5.setState(state5.copy(isLoading = false))
                }
            }
            10 -> {
                val subscriptionViewModel6 = this.receiver as SubscriptionViewModel
                subscriptionViewModel6.viewModelScope.launch(block = SubscriptionLoadTask(subscriptionViewModel6, null))
            }
            11 -> {
                val subscriptionViewModel7 = this.receiver as SubscriptionViewModel
                // Replaces whatever state is current with a ready state built from the configured
                // products.
                subscriptionViewModel7.setState(SubscriptionReady(subscriptionViewModel7.config.products))
            }
            12 -> {
                val playerViewModel = this.receiver as PlayerViewModel
                // Status is set to Loading before loadContent is called, so the screen shows
                // loading first.
                playerViewModel.stateFlow.value = playerViewModel.getState().copy(PlayerStatus.Loading)
                playerViewModel.loadContent()
            }
            13 -> {
                val webViewViewModel = this.receiver as WebViewViewModel
                // Reads and writes uiState.value without compare-and-set, so a concurrent update
                // between the read and the write can be lost.
                webViewViewModel.uiState.value = webViewViewModel.uiState.value.copy(isLoading = true)
            }
            14 -> {
                val webViewViewModel2 = this.receiver as WebViewViewModel
                webViewViewModel2.uiState.value = webViewViewModel2.uiState.value.copy(isLoading = false)
            }
            15 -> {
                val youViewModel = this.receiver as YouViewModel
                // The error is hidden as loading starts, so a retry never shows both at once.
                youViewModel.setUiState(youViewModel.getUiState().copy(isLoading = true, showError = false))
                youViewModel.loadData()
            }
            16 -> {
                val controller = this.receiver as WelcomeController
                val callback = controller.callback
                // A missing callback makes this action do nothing.
                if (callback != null) {
                    callback.invoke()
                }
            }
            17 -> {
                (this.receiver as NavController).navigate(QuizScreenRoute, NavItem(26))
            }
            18 -> {
                (this.receiver as NavController).navigate(WelcomeRoute, SettingsNavOptions(15))
            }
            19 -> {
                (this.receiver as NavController).navigate(AuthRoute, NavItem(18))
            }
            20 -> {
                (this.receiver as NavController).navigate(LoginRoute(LoginType.Email), NavItem(16))
            }
            21 -> {
                (this.receiver as NavController).navigate(LoginRoute(LoginType.PhoneNumber), NavItem(15))
            }
            22 -> {
                (this.receiver as NavController).navigate(QuizScreenRoute, NavItem(26))
            }
            23 -> {
                (this.receiver as NavController).navigate(DetailsRoute(null))
            }
            24 -> {
                (this.receiver as NavController).navigate(DetailsRoute(null))
            }
            25 -> {
                (this.receiver as NavController).navigate(MainRoute)
            }
            // Pops back to MainRoute but keeps MainRoute itself on the stack.
            26 -> {
                (this.receiver as NavController).popBackStack<MainRoute>(inclusive = false)
            }
            27 -> {
                (this.receiver as NavController).navigate(SettingsRoute)
            }
            28 -> {
                (this.receiver as NavController).navigate(AuthRoute, NavItem(17))
            }
            else -> {
                (this.receiver as C_2).e()
            }
        }
    }
}
