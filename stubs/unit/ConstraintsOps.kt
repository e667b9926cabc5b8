// Made-up names (unit.ConstraintsOps, constraints.UiUtils) of Jetpack Compose ui's packed Constraints: two focus bits, then
// minWidth, minHeight from bit 2 and maxWidth + 1, maxHeight + 1 from bit 33 (0 for unbounded), the width taking 16, 18, 15 or 13 bits by focus.
package unit

object ConstraintsOps {
    const val INFINITY = Int.MAX_VALUE

    @JvmStatic fun widthBits(constraints: Long): Int = intArrayOf(16, 18, 15, 13)[(constraints and 3L).toInt()]

    @JvmStatic fun minWidth(constraints: Long): Int = ((constraints shr 2).toInt()) and ((1 shl widthBits(constraints)) - 1)

    @JvmStatic fun maxWidth(constraints: Long): Int {
        val width = ((constraints shr 33).toInt()) and ((1 shl widthBits(constraints)) - 1)
        return if (width == 0) INFINITY else width - 1
    }

    @JvmStatic fun minHeight(constraints: Long): Int {
        val bits = widthBits(constraints)
        return ((constraints shr (2 + bits)).toInt()) and ((1 shl (31 - bits)) - 1)
    }

    @JvmStatic fun maxHeight(constraints: Long): Int {
        val bits = widthBits(constraints)
        val height = ((constraints shr (33 + bits)).toInt()) and ((1 shl (31 - bits)) - 1)
        return if (height == 0) INFINITY else height - 1
    }

    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != INFINITY
}
