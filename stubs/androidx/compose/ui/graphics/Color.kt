// Stand-in for Jetpack Compose ui (androidx.compose.ui.graphics): colours, packed as Compose packs sRGB colours.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    /**
     * Reads the sRGB byte layout for every value, unlike Compose, which decodes other colour
     * spaces' values as half floats.
     */
    val alpha: Float get() = ((value shr 56) and 0xffu).toInt() / 255f
    val red: Float get() = ((value shr 48) and 0xffu).toInt() / 255f
    val green: Float get() = ((value shr 40) and 0xffu).toInt() / 255f
    val blue: Float get() = ((value shr 32) and 0xffu).toInt() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString() = "Color($red, $green, $blue, $alpha, sRGB IEC61966-2.1)"

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10uL)
        val Red = Color(0xFFFF0000)
        val Gray = Color(0xFF888888)
    }
}

fun Color(color: Long): Color = Color((color and 0xffffffffL).toULong() shl 32)

fun Color(color: Int): Color = Color(color.toLong())

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v * 255f + 0.5f).toInt().coerceIn(0, 255)
    return Color((c(alpha) shl 24 or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong())
}

fun Color.toArgb(): Int = (value shr 32).toInt()

val Color.isSpecified: Boolean get() = value != Color.Unspecified.value

/** The filter an image is drawn through: here only a tint, its colour. */
class ColorFilter(val color: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}
