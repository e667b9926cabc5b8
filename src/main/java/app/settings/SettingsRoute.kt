package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.components.BackControl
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

/** The settings: account, subscription, the notification and reminder switches, web pages, log out and delete account. */
@Composable
fun SettingsScreen(onAccount: () -> Unit, onSubscription: () -> Unit, onWebView: (String) -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<SettingsViewModel>()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        Text("Account", Modifier.clickable(onClick = onAccount))
        Text("Subscription", Modifier.clickable(onClick = onSubscription))
        Text("Notifications: " + if (viewModel.notificationsEnabled) "on" else "off", Modifier.clickable { viewModel.setNotifications(!viewModel.notificationsEnabled) })
        Text("Reminders: " + if (viewModel.remindersEnabled) "on" else "off", Modifier.clickable { viewModel.setReminders(!viewModel.remindersEnabled) })
        Text("Terms of use", Modifier.clickable { onWebView(TERMS_URL) })
        Text("Privacy policy", Modifier.clickable { onWebView(PRIVACY_URL) })
        Text("Log out", Modifier.clickable(onClick = viewModel::logout))
        themedScreen(
            state,
            object : ClickCallback { override fun invoke() = viewModel.showBottomDeleteAccountBottomSheet() },
            object : ClickCallback { override fun invoke() = viewModel.deleteAccount() },
            object : ClickCallback { override fun invoke() = viewModel.dismissBottomDeleteAccountBottomSheet() },
            currentComposer,
            0
        )
    }
}
