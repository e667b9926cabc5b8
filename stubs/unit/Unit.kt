// Made-up names (package unit) of Jetpack Compose ui's Density with a dp-to-px conversion, a pointer position and its packed offset.
package unit

import androidx.compose.ui.unit.Density

/**
 * spToPx scales linearly here, unlike Compose, which can scale sp non-linearly at large font
 * scales.
 */
interface DensityProvider : Density {
    /** [dp] in pixels. */
    fun convert(dp: Int): Float = dp * density

    /** A packed sp TextUnit in pixels. */
    fun spToPx(packed: Long): Float = TextUnits.rawValue(packed) * fontScale * density
}

class PointerInput(val x: Float, val y: Float)

class PointerPosition(val packedValue: Long)

// Compose's LayoutDirection, as a draw context names it.
typealias Bounds = androidx.compose.ui.unit.LayoutDirection
