/*
 * Supplies the extra colours through a static composition local. Its default, used when no
 * provider is set, takes them from the named palette.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.iamviva.app.ui.theme.ColorName

/** The app's colours beyond Material's: the progress bar's track, its brand gradient and the background behind it. */
class ExtendedColors(val primaryVariant: Color, val brandGradientColors: List<Color>, val background: Color)

val LocalExtendedColors = staticCompositionLocalOf {
    ExtendedColors(ColorName.LightStone.color, listOf(ColorName.Orange.color, ColorName.Fuchsia.color), ColorName.WarmBlack.color)
}
