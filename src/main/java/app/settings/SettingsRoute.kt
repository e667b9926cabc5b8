package app.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.coursedetail.ComposeScreenContent
import app.ui.components.BackControl
import app.ui.helpers.SettingsUiState
import app.ui.helpers.SettingsViewModel
import app.ui.helpers.themedScreen
import functions.ClickCallback
import kotlinx.serialization.Serializable

@Serializable
data object SettingsRoute

typealias SettingsScreen = SettingsRoute

// The web pages the settings link to.
const val TERMS_URL = "https://www.app.example/terms"
const val PRIVACY_URL = "https://www.app.example/privacy"

fun NavController.navigateToSettingsScreen() = navigate(SettingsRoute)

/** The settings destination: the notification and reminder switches, then the first commit's settings_screen body (ComposeScreenContent's last kind). */
@Composable
fun AnimatedContentScope.SettingsScreen(onAccount: () -> Unit, onSubscription: () -> Unit, onWebView: (String) -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<SettingsViewModel>()
    Column(Modifier.fillMaxSize()) {
        Text("Notifications: " + if (viewModel.notificationsEnabled) "on" else "off", Modifier.clickable { viewModel.setNotifications(!viewModel.notificationsEnabled) })
        Text("Reminders: " + if (viewModel.remindersEnabled) "on" else "off", Modifier.clickable { viewModel.setReminders(!viewModel.remindersEnabled) })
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
    Column(modifier ?: Modifier) {
        BackControl { onBack() }
        Text("Account", Modifier.clickable { onAccount() })
        Text("Subscription", Modifier.clickable { onSubscription() })
        Text("Terms of use", Modifier.clickable { onTerms(TERMS_URL) })
        Text("Privacy policy", Modifier.clickable { onPrivacy(PRIVACY_URL) })
        Text("Contact us", Modifier.clickable(onClick = onContact))
        Text("Log out", Modifier.clickable(onClick = onLogout))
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
