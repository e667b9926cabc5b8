/*
 * Renders a one-button top row from a NavigationIcon.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.toolbar.NavigationIcon

/** A top bar with one navigation button: close or back. */
@Composable
fun NavigationTopBar(modifier: Modifier, icon: NavigationIcon, onClick: () -> Unit) {
    Row(modifier) {
        // Any icon except CLOSE shows Back, and only the label takes taps, not the whole row.
        Text(if (icon == NavigationIcon.CLOSE) "Close" else "Back", Modifier.clickable(onClick = onClick))
    }
}
