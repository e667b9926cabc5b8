/*
 * Two tap targets for an overlay; neither keeps state, each just forwards its click.
 */
package app.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dimmed layer over the screen; a tap on it calls onClick. */
@Composable
fun DimmedBackground(modifier: Modifier, onClick: () -> Unit) {
    // fillMaxSize is applied after the caller's modifier, so the layer fills the parent's space;
    // black at alpha 0.5 leaves the screen visible beneath.
    Box(modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onClick))
}

/** The overlay's close button. */
@Composable
fun CloseButton(modifier: Modifier, onClose: () -> Unit) {
    Text("Close", modifier.clickable(onClick = onClose))
}
