// Stand-in for Jetpack Compose ui (androidx.compose.ui.window): popups, shown as a node over the screen holding their content.
package androidx.compose.ui.window

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Described
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Where a popup goes, given its anchor's bounds, the window and its own size. */
interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset
}

data class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val excludeFromSystemGesture: Boolean = true,
    val clippingEnabled: Boolean = true
)

private class PopupElement(val properties: PopupProperties) : Modifier.Element, Described {
    override fun describe() = "Popup"
}

@Composable
fun Popup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    // Lays the content out in place and ignores popupPositionProvider and onDismissRequest, where
    // Compose gives the popup its own window placed by the provider.
    Box(PopupElement(properties)) { content() }
}
