/*
 * Provides the button height through a static composition local: 56 dp unless a provider overrides
 * it.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The buttons' dimensions: their height in dp. */
class ColorPalettesHolder(val height: Float)

object ButtonSizeLocals {
    @JvmField val current = staticCompositionLocalOf { ColorPalettesHolder(56f) }
}
