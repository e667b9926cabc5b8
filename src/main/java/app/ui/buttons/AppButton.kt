/*
 * A button row: an optional drawable, then the app's PrimaryButton.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components.PrimaryButton

/** The app's button: its icon, if any, before the text; while [isLoading] it shows the loader and takes no click. */
@Composable
fun AppButton(modifier: Modifier = Modifier, isLoading: Boolean = false, iconRes: Int? = null, text: String, onClick: () -> Unit) {
    Row(modifier) {
        // The icon sits outside the button, so it takes no click and stays shown while loading.
        iconRes?.let { Image(painterResource(it), null) }
        // isLoading becomes PrimaryButton's showLoading, which swaps the text for a spinner and
        // disables the click.
        PrimaryButton(text = text, onClick = onClick, showLoading = isLoading)
    }
}
