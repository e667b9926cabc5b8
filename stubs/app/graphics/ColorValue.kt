// Made-up name of Jetpack Compose ui text's colour modulation (a colour's alpha scaled by another), forwarding to Color.copy.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** [color] with its alpha multiplied by [alpha]; unchanged for NaN or an alpha of 1 or more. */
    @JvmStatic
    fun getValue(alpha: Float, color: Color): Color =
        if (alpha.isNaN() || alpha >= 1f) color else color.copy(alpha = color.alpha * alpha)
}
