// Made-up name (constraints.UiUtils) of Jetpack Compose ui's Constraints factory and its size limit (see unit.ConstraintsOps).
package constraints

import unit.ConstraintsOps

object UiUtils {
    private fun bitsFor(size: Int): Int = when {
        size < 0x1FFF -> 13
        size < 0x7FFF -> 15
        size < 0xFFFF -> 16
        size < 0x3FFFF -> 18
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** The largest height that fits beside a width of [width]. */
    @JvmStatic
    fun maxHeightFor(width: Int): Int = when {
        width < 0x1FFF -> 0x3FFFF
        width < 0x7FFF -> 0xFFFF
        width < 0xFFFF -> 0x7FFF
        width < 0x3FFFF -> 0x1FFF
        else -> throw IllegalArgumentException("Can't represent a width of $width in Constraints")
    }

    @JvmStatic
    fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val widthBits = bitsFor(if (maxWidth == ConstraintsOps.INFINITY) minWidth else maxWidth)
        // The height's bit count is only checked against the limits, never added to the width's.
        // Compose's Constraints also throws when the two counts together exceed 31.
        bitsFor(if (maxHeight == ConstraintsOps.INFINITY) minHeight else maxHeight)
        val focus = intArrayOf(16, 18, 15, 13).indexOf(widthBits)
        val maxWidthValue = if (maxWidth == ConstraintsOps.INFINITY) 0 else maxWidth + 1
        val maxHeightValue = if (maxHeight == ConstraintsOps.INFINITY) 0 else maxHeight + 1
        return focus.toLong() or (minWidth.toLong() shl 2) or (maxWidthValue.toLong() shl 33) or
            (minHeight.toLong() shl (2 + widthBits)) or (maxHeightValue.toLong() shl (33 + widthBits))
    }
}
