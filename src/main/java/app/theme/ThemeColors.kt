/*
 * Exposes ColorPalettes.palette as a static Java field, unchecked-cast to a map keyed by
 * ColorName.
 */
package app.theme

import app.theme.schemes.ColorPalettes
import com.iamviva.app.ui.theme.ColorName

/** The theme's palette (ColorPalettes.palette) under the name Kotlin callers read it by. */
object ThemeColors {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val byName = ColorPalettes.palette as Map<ColorName?, l0.u_2>
}
