package app.theme

import app.theme.schemes.ColorPalettes
import com.iamviva.app.ui.theme.ColorName

/** The palette's colours by their names. */
object ThemeColors {
    @Suppress("UNCHECKED_CAST")
    val byName: Map<ColorName, l0.u_2> get() = ColorPalettes.palette as Map<ColorName, l0.u_2>
}
