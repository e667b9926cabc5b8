// Stand-in for Jetpack Compose material3's exposed dropdown menu defaults: the trailing arrow, shown as text.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ExposedDropdownMenuDefaults {
    /** The arrow of a dropdown field: up while the menu is expanded, down otherwise. */
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) = Text(if (expanded) "▲" else "▼", modifier)
}
