package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** The paywall destination: its back control; the plans wait for the paywall's content (auth/login/ComposableAction, tag 2). */
@Composable
fun SubscriptionScreen(onClose: () -> Unit, onSubscribed: () -> Unit, onLoginRequired: () -> Unit) {
    Box(Modifier.semantics { contentDescription = "Back" }.clickable(onClick = onClose))
}
