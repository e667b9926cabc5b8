// Minified name (B0.b0_2) of Jetpack Compose ui's layout coordinate helpers: e, a layout's bounds in the root.
package B0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

object b0_2 {
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect {
        val position = coordinates.positionInRoot()
        return Rect(position.x, position.y, position.x + coordinates.size.width, position.y + coordinates.size.height)
    }
}
