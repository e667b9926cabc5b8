package app.sessionrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** The rating destination: its back control; the rating choices wait for app/rating/UiUtils.kt. */
@Composable
fun SessionRatingScreen(onDone: () -> Unit) {
    Box(Modifier.semantics { contentDescription = "Back" }.clickable(onClick = onDone))
}
