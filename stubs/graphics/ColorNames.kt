// Made-up names (package graphics) of Jetpack Compose's Color in its boxed form (l0.u_2), RectangleShape and SolidColor.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias ColorValue = l0.u_2

/** The packed colour. */
val ColorValue.value: Long get() = a

/** Color.Unspecified, packed. */
val l0.u_2.Companion.unspecified: Long get() = 16L

fun l0.u_2.Companion.withAlpha(alpha: Float, color: Long): Long = b(alpha, color)

/**
 * toArgb reads the top 32 bits only, where Compose's toArgb first converts a colour of another
 * colour space to sRGB.
 */
object ColorValue2 {
    @JvmField val rectangle = androidx.compose.ui.graphics.RectangleShape

    /** A packed sRGB colour as an ARGB int (its top 32 bits). */
    @JvmStatic fun toArgb(color: Long): Int = (color ushr 32).toInt()
}

/** SolidColor of a packed colour. */
fun ColorValue2Wrapper(color: Long) = SolidColor(Color(color.toULong()))
