// Minified name (M.k) of Compose foundation's HandlePositionProvider: a selection handle's popup at its offset, aligned by its side.
package M

import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class k(val alignment: Alignment, val offsetProvider: l_2) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        // Unspecified offsets make roundToInt throw on NaN; foundation reuses the last position
        // instead.
        val offset = offsetProvider.a()
        // A handle aligned top-right sits left of its point, one aligned top-left right of it.
        val shift = if (alignment == AbsoluteAlignment.TopRight) popupContentSize.width else 0
        return IntOffset(anchorBounds.left + offset.x.roundToInt() - shift, anchorBounds.top + offset.y.roundToInt())
    }
}
