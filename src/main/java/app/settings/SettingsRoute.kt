/*
 * Declares the settings destination and two composables. The destination composable gets the
 * settings view model and builds the notification and reminder view models through a reflective
 * factory that passes them the settings preferences. It shows a toggle row for each, then hands
 * the rest of the page to ComposeScreenContent. The second composable keeps no state of its own:
 * it is a column of tappable rows that call its callbacks, with the terms and privacy rows passing
 * fixed URLs and the delete-account part handed to themedScreen with the given state.
 */
package app.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.ReceiverDispatcher
import app.coursedetail.ComposeScreenContent
import app.ui.components.BackControl
import app.ui.helpers.SettingsUiState
import app.ui.helpers.SettingsViewModel
import app.ui.helpers.themedScreen
import functions.ClickCallback
import kotlinx.serialization.Serializable
import notification.NotificationPreferences
import notifications.NotificationSettingsViewModel
import reminders.ReminderSettingsViewModel

/**
 * Serializable, so the navigation library can use the object itself as a type-safe destination
 * with no arguments.
 */
@Serializable
data object SettingsRoute

/**
 * A second name for the same route object.
 */
typealias SettingsScreen = SettingsRoute

// The web pages the settings link to.
const val TERMS_URL = "https://www.app.example/terms"
const val PRIVACY_URL = "https://www.app.example/privacy"

fun NavController.navigateToSettingsScreen() = navigate(SettingsRoute)

/** The settings destination: the notification and reminder switches, then the first commit's settings_screen body (ComposeScreenContent's last kind). */
@Composable
fun AnimatedContentScope.SettingsScreen(onAccount: () -> Unit, onSubscription: () -> Unit, onWebView: (String) -> Unit, onBack: () -> Unit) {
    // viewModel() scopes the settings view model to the current ViewModelStoreOwner, so
    // recompositions get the same instance back.
    val viewModel = viewModel<SettingsViewModel>()
    Column(Modifier.fillMaxSize()) {
        // The switches run the first commit's bound handlers (ReceiverDispatcher kinds 28 and 18) on their view models.
        val switches = object : ViewModelProvider.Factory {
            // The factory builds whichever class it is asked for by reflection, through a public
            // constructor taking NotificationPreferences, and passes viewModel.preferences; a
            // class without such a constructor makes getConstructor throw NoSuchMethodException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getConstructor(NotificationPreferences::class.java).newInstance(viewModel.preferences)
        }
        // Both switch view models use the same factory, so both are built from
        // viewModel.preferences; the store keys them by class, so they stay separate instances.
        val notifications = viewModel<NotificationSettingsViewModel>(factory = switches)
        val reminders = viewModel<ReminderSettingsViewModel>(factory = switches)
        // Each dispatcher gets the switch's view model, its class and the onEnabledChange(Boolean)
        // name and signature; invoking it with a Boolean is how the row below sets its switch.
        val setNotifications = ReceiverDispatcher(1, notifications, NotificationSettingsViewModel::class.java, "onEnabledChange", "onEnabledChange(Z)V", 0, 28)
        val setReminders = ReceiverDispatcher(1, reminders, ReminderSettingsViewModel::class.java, "onEnabledChange", "onEnabledChange(Z)V", 0, 18)
        // A tap passes the negation of the current checked value: tapping "Notifications: on"
        // requests false, and tapping "off" requests true.
        Text("Notifications: " + if (notifications.preferences.checked) "on" else "off", Modifier.clickable { setNotifications(!notifications.preferences.checked) })
        Text("Reminders: " + if (reminders.preferences.checked) "on" else "off", Modifier.clickable { setReminders(!reminders.preferences.checked) })
        // The rest of the page comes from ComposeScreenContent, built with the callbacks and then
        // invoked with this scope, the owner and the composer. It must run inside a navigation
        // destination, because the current ViewModelStoreOwner is cast to NavBackStackEntry.
        ComposeScreenContent(onBack, onAccount, onWebView, (@JvmSerializableLambda { onSubscription() }) as java.io.Serializable, 3)(this@SettingsScreen, LocalViewModelStoreOwner.current as NavBackStackEntry, currentComposer, 0)
    }
}

/**
 * The settings screen: back, account, subscription, the terms and privacy pages, contact, log out, and the delete account
 * sheet. Its callers hand it two more page slots; nothing shows which pages those open.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier?,
    state: SettingsUiState,
    onBack: () -> Any?,
    onAccount: () -> Any?,
    onTerms: (String) -> Any?,
    onPrivacy: (String) -> Any?,
    onThirdPage: (String) -> Any?,
    onFourthPage: (String) -> Any?,
    onContact: () -> Unit,
    onDeleteAccount: () -> Unit,
    onConfirmDelete: () -> Unit,
    onDismissDelete: () -> Unit,
    onLogout: () -> Unit,
    onSubscription: () -> Any?,
) {
    // A null modifier falls back to the empty Modifier.
    Column(modifier ?: Modifier) {
        BackControl { onBack() }
        Text("Account", Modifier.clickable { onAccount() })
        Text("Subscription", Modifier.clickable { onSubscription() })
        // The terms and privacy rows pass their fixed URLs to two separate callbacks, so the
        // caller decides how each page opens.
        Text("Terms of use", Modifier.clickable { onTerms(TERMS_URL) })
        Text("Privacy policy", Modifier.clickable { onPrivacy(PRIVACY_URL) })
        // Contact and log out pass their callbacks straight to clickable. The other rows wrap
        // theirs in lambdas, because those callbacks return Any? and clickable needs a function
        // returning Unit.
        Text("Contact us", Modifier.clickable(onClick = onContact))
        Text("Log out", Modifier.clickable(onClick = onLogout))
        // themedScreen gets the state plus three ClickCallback wrappers that each only forward to
        // onDeleteAccount, onConfirmDelete or onDismissDelete, so the caller decides what every
        // step of the delete sheet does.
        themedScreen(
            state,
            object : ClickCallback { override fun invoke() = onDeleteAccount() },
            object : ClickCallback { override fun invoke() = onConfirmDelete() },
            object : ClickCallback { override fun invoke() = onDismissDelete() },
            currentComposer,
            0
        )
    }
}
