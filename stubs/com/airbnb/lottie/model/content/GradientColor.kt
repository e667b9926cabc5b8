// Stand-in for Lottie's gradient (com.airbnb.lottie.model.content.GradientColor): colour stops at positions from 0 to 1.
package com.airbnb.lottie.model.content

import java.util.Arrays

/**
 * Colour channels here are blended as straight numbers between the two neighbouring stops, while
 * Lottie's GradientColor blends them through its GammaEvaluator.
 */
class GradientColor(val positions: FloatArray, val colors: IntArray) {
    /** The same gradient with stops at [positions], each colour taken from this gradient at that position. */
    fun copyWithPositions(positions: FloatArray): GradientColor =
        GradientColor(positions, IntArray(positions.size) { colorAt(positions[it]) })

    private fun colorAt(position: Float): Int {
        val found = Arrays.binarySearch(positions, position)
        if (found >= 0) return colors[found]
        val insertion = -(found + 1)
        if (insertion == 0) return colors[0]
        if (insertion == colors.size) return colors[colors.size - 1]
        val fraction = (position - positions[insertion - 1]) / (positions[insertion] - positions[insertion - 1])
        val start = colors[insertion - 1]
        val end = colors[insertion]
        var color = 0
        for (shift in 0..24 step 8) {
            val a = (start shr shift) and 0xff
            val b = (end shr shift) and 0xff
            color = color or (Math.round(a + (b - a) * fraction) shl shift)
        }
        return color
    }
}
