// Minified names (package c1) of Jetpack Compose ui's popup layout, its position provider and the effect result of setting one.
package c1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider

/** The popup's window: where it sits, worked out from its anchor by the position provider. */
class PositionHolder(
    var anchorBounds: IntRect,
    var windowSize: IntSize,
    var contentSize: IntSize,
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
) {
    private var provider: PositionProvider? = null
    var position: IntOffset? = null
        private set

    fun setPositionProvider(provider: PositionProvider) {
        this.provider = provider
    }

    fun updatePosition() {
        // Only stores the result; Compose's popup layout also moves its window there.
        position = provider?.calculatePosition(anchorBounds, windowSize, layoutDirection, contentSize)
    }
}

class PositionResult
