// Stand-in for Jetpack Compose ui geometry (androidx.compose.ui.geometry): offsets, sizes and rectangles.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class Size(val width: Float, val height: Float) {
    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }

    override fun equals(other: Any?): Boolean =
        other is Size && width.toRawBits() == other.width.toRawBits() && height.toRawBits() == other.height.toRawBits()

    override fun hashCode() = width.toRawBits() * 31 + height.toRawBits()
}

/**
 * Any NaN coordinate counts as unspecified here, where Compose checks only for the Unspecified
 * value itself.
 */
val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()
val Size.isSpecified: Boolean get() = !width.isNaN() && !height.isNaN()

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}

data class CornerRadius(val x: Float, val y: Float = x) {
    companion object {
        val Zero = CornerRadius(0f)
    }
}

/**
 * Takes no absolute values, unlike Compose: Size(-4f, 2f) gives -4 here, where Compose gives 2.
 */
val Size.minDimension: Float get() = minOf(width, height)
