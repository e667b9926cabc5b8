// Minified name (G6.M_2, a merged class) of the Kotlin stdlib's ranges and Compose foundation's border, forwarding to them.
package G6

import androidx.compose.foundation.border

object M_2 {
    /** coerceAtLeast. */
    @JvmStatic fun k(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    /** Compose foundation's border(width in dp, packed colour, shape). */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
