/*
 * Routes UI callbacks through one shared invoke body. Each instance is a bound function reference:
 * its receiver is a view model, a NavController or an OnBackPressedDispatcher, and actionIndex
 * picks the branch that acts on it. View-model branches update state directly, launch a coroutine
 * in the view model's scope, or both. Navigation branches call the NavController, and any other
 * index ends in the back-press dispatcher branch. The receiver's type must match the index,
 * because each branch casts it with as and a mismatch throws ClassCastException.
 */
package app.quiz

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import analytics.AnalyticsEvent
import analytics.TrackerManager as TrackerProvider
import app.logged.LoggedGraph as AuthRoute
import app.ui.components.PlayerScreen as DetailsRoute
import app.login.LoginRoute
import app.account.AccountScreen as MainRoute
import app.navigation.NavItem
import app.playback.Loading
import app.playback.PlayerViewModel
import app.settings.DeleteAccountTask
import app.settings.SettingsActionTask
import app.opening.navigateToOpeningScreenFromLogout
import app.opening.navigateToOpeningScreen
import app.settings.SettingsRoute
import app.yourprogram.navigateToYourProgramScreen
import app.ui.helpers.SettingsViewModel
import app.subscription.ChoseSubscription
import app.subscription.SubscribedState as SubscriptionLoaded
import app.subscription.SubscriptionUiState as SubscriptionUIState
import app.subscription.SubscriptionViewModel
import app.webview.WebViewViewModel
import app.program.ProgramViewModel as WelcomeController
import androidx.compose.runtime.MutableState
import app.screens.YouViewModel
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * actionIndex is fixed at construction and is the only field this class adds. The other arguments
 * go to FunctionReferenceImpl, which keeps receiver as the object each branch casts. It also
 * implements ClickCallback and ScreenCallback.
 */
class QuizActionDispatcher(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, private val actionIndex: Int) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), functions.ClickCallback, app.ui.ScreenCallback {
    /**
     * Takes no arguments, so all input comes from receiver and actionIndex. For example, index 5
     * with a SubscriptionViewModel in the subscribed state opens the unsubscribe sheet, while
     * index 31 or -1 falls through to else.
     */
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val quizViewModel = this.receiver as QuizViewModel
                // Launched in viewModelScope, so loading is tied to the view model's lifetime and
                // invoke returns before the quiz is fetched.
                quizViewModel.viewModelScope.launch { loadQuiz(quizViewModel) }
            }
            1 -> {
                val settingsViewModel = this.receiver as SettingsViewModel
                // The deletion is launched first and runs asynchronously, so it has already
                // started even if the tracker check below throws.
                settingsViewModel.viewModelScope.launch(block = DeleteAccountTask(settingsViewModel, null))
                val account_deleted = AnalyticsEvent("account_deleted")
                val trackerManager = TrackerProvider.tracker
                if (trackerManager != null) {
                    trackerManager.track(account_deleted)
                } else {
                    // Reached while TrackerProvider.tracker is still null; the exception
                    // propagates out of invoke to its caller.
                    throw IllegalStateException("TrackerManager has not yer been initialized.")
                }
            }
            2 -> {
                val settingsViewModel2 = this.receiver as SettingsViewModel
                // Read-then-compareAndSet loop: if another writer changes the state between the
                // read and the set, compareAndSet fails and the loop rereads, so that concurrent
                // update is not overwritten. Here the first copy parameter becomes true.
                while (true) {
                    val stateFlow = settingsViewModel2.state
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(true))) break
                }
            }
            3 -> {
                val settingsViewModel3 = this.receiver as SettingsViewModel
                // Same retry loop as index 2, but it sets the first copy parameter back to false.
                while (true) {
                    val stateFlow = settingsViewModel3.state
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, value.copy(false))) break
                }
            }
            4 -> {
                val settingsViewModel4 = this.receiver as SettingsViewModel
                // Unlike indexes 2 and 3, this work runs in a coroutine, so it finishes after
                // invoke returns.
                settingsViewModel4.viewModelScope.launch(block = SettingsActionTask(settingsViewModel4, null))
            }
            5 -> {
                val subscriptionViewModel = this.receiver as SubscriptionViewModel
                val state: SubscriptionUIState? = subscriptionViewModel.getState()
                // The cancel sheet is toggled only in the subscribed state; any other state is left
                // untouched.
                if (state is SubscriptionLoaded) {
                    subscriptionViewModel.setState(state.copy(showUnsubscribeSheet = true))
                }
            }
            6 -> {
                val subscriptionViewModel2 = this.receiver as SubscriptionViewModel
                // Closes the sheet that index 5 opens, with the same subscribed-state check.
                val state2: SubscriptionUIState? = subscriptionViewModel2.getState()
                if (state2 is SubscriptionLoaded) {
                    subscriptionViewModel2.setState(state2.copy(showUnsubscribeSheet = false))
                }
            }
            7 -> {
                val subscriptionViewModel3 = this.receiver as SubscriptionViewModel
                val state3: SubscriptionUIState? = subscriptionViewModel3.getState()
                // The sheet is closed before the cancellation, which runs whatever the current state
                // is.
                if (state3 is SubscriptionLoaded) {
                    subscriptionViewModel3.setState(state3.copy(showUnsubscribeSheet = false))
                }
                subscriptionViewModel3.unsubscribe()
            }
            8 -> {
                val subscriptionViewModel4 = this.receiver as SubscriptionViewModel
                val state4: SubscriptionUIState? = subscriptionViewModel4.getState()
                // Same toggle as the subscribed branches, but for the subscription choice state.
                if (state4 is ChoseSubscription) {
                    subscriptionViewModel4.setState(state4.copy(showBottomSheet = true))
                }
            }
            9 -> {
                val subscriptionViewModel5 = this.receiver as SubscriptionViewModel
                val state5: SubscriptionUIState? = subscriptionViewModel5.getState()
                // Closes the sheet that index 8 opens; in any other state nothing changes.
                if (state5 is ChoseSubscription) {
                    subscriptionViewModel5.setState(state5.copy(showBottomSheet = false))
                }
            }
            10 -> {
                val subscriptionViewModel6 = this.receiver as SubscriptionViewModel
                subscriptionViewModel6.retry()
            }
            11 -> {
                val subscriptionViewModel7 = this.receiver as SubscriptionViewModel
                subscriptionViewModel7.goToSubscribedState()
            }
            12 -> {
                val playerViewModel = this.receiver as PlayerViewModel
                // The state is switched to Loading before loadContent runs, so observers see
                // loading until the content arrives.
                playerViewModel.mutableState.value = playerViewModel.state.copy(Loading)
                playerViewModel.loadContent()
            }
            13 -> {
                // uiState is cast to MutableState so it can be written. Only isLoading changes:
                // index 13 sets it to true and index 14 sets it to false.
                val webViewViewModel = this.receiver as WebViewViewModel
                (webViewViewModel.uiState as MutableState).value = webViewViewModel.uiState.value.copy(isLoading = true)
            }
            14 -> {
                val webViewViewModel2 = this.receiver as WebViewViewModel
                (webViewViewModel2.uiState as MutableState).value = webViewViewModel2.uiState.value.copy(isLoading = false)
            }
            15 -> {
                val youViewModel = this.receiver as YouViewModel
                // Loading is shown and any previous error is cleared before loadData starts, the
                // same order loadQuiz uses.
                youViewModel.setUiState(youViewModel.getUiState().copy(isLoading = true, showError = false))
                youViewModel.loadData()
            }
            16 -> {
                val controller = this.receiver as WelcomeController
                val callback = controller.navigateAction
                // If navigateAction is not set, this index does nothing.
                if (callback != null) {
                    callback.invoke()
                }
            }
            // Indexes 17 and 22 perform the same navigation with the same NavItem argument, and
            // indexes 23 and 24 also share one navigation.
            17 -> {
                (this.receiver as NavController).navigate(QuizScreenRoute.INSTANCE, NavItem(26))
            }
            18 -> {
                (this.receiver as NavController).navigateToOpeningScreenFromLogout()
            }
            19 -> {
                (this.receiver as NavController).navigate(AuthRoute, NavItem(18))
            }
            // The two login routes differ only in LoginType: Email here and PhoneNumber for index
            // 21.
            20 -> {
                (this.receiver as NavController).navigate(LoginRoute(LoginType.Email), NavItem(16))
            }
            21 -> {
                (this.receiver as NavController).navigate(LoginRoute(LoginType.PhoneNumber), NavItem(15))
            }
            22 -> {
                (this.receiver as NavController).navigate(QuizScreenRoute.INSTANCE, NavItem(26))
            }
            23 -> {
                (this.receiver as NavController).navigate(DetailsRoute(null))
            }
            24 -> {
                (this.receiver as NavController).navigate(DetailsRoute(null))
            }
            25 -> {
                (this.receiver as NavController).navigate(MainRoute.INSTANCE)
            }
            // Pops entries above MainRoute; with inclusive set to false, MainRoute stays on the
            // stack and ends up on top.
            26 -> {
                (this.receiver as NavController).popBackStack<MainRoute>(inclusive = false)
            }
            27 -> {
                (this.receiver as NavController).navigate(SettingsRoute)
            }
            28 -> {
                (this.receiver as NavController).navigate(AuthRoute, NavItem(17))
            }
            29 -> {
                (this.receiver as NavController).navigateToYourProgramScreen()
            }
            30 -> {
                (this.receiver as NavController).navigateToOpeningScreen()
            }
            else -> {
                (this.receiver as OnBackPressedDispatcher).e()
            }
        }
    }
}
