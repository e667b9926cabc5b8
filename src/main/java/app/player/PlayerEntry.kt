package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** The player destination: its back control; the player itself waits for its view model (app/ui/components/PlayerViewModel.kt). */
@Composable
fun PlayerScreen(onBack: () -> Unit) {
    Box(Modifier.semantics { contentDescription = "Back" }.clickable(onClick = onBack))
}
