// Stand-in for Jetpack Compose material3's exposed dropdown menu defaults: the trailing arrow, shown as text.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ExposedDropdownMenuDefaults {
    /** The arrow of a dropdown field: up while the menu is expanded, down otherwise. */
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) = Text(if (expanded) "▲" else "▼", modifier)
}

/** The scope of ExposedDropdownMenuBox's content: the anchor that opens the menu, and the menu shown under it while expanded. */
abstract class ExposedDropdownMenuBoxScope {
    abstract fun Modifier.menuAnchor(): Modifier

    @Composable
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
    ) {
        // The menu is laid out inline and onDismissRequest is never called, while Compose shows it
        // in a popup that calls it on a tap outside.
        if (expanded) androidx.compose.foundation.layout.Column(modifier) { content() }
    }
}

/** A box around a field whose tap opens or closes its menu: [onExpandedChange] gets the flag flipped. */
@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit
) {
    val focusRequester = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val scope = androidx.compose.runtime.remember(expanded, onExpandedChange) {
        P.O_2(
            focusRequester, expanded, androidx.compose.ui.semantics.Role.DropdownList, "Expanded", "Collapsed",
            "Toggle dropdown menu", onExpandedChange, keyboard
        )
    }
    androidx.compose.foundation.layout.Box(modifier) { scope.content() }
}
