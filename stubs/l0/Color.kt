// Minified names (package l0) of Jetpack Compose's Color in its boxed form, as decompiled Java holds it, and of RectangleShape.
package l0

import androidx.compose.ui.graphics.Color

/** A boxed colour: [a] is the packed value of the Color it stands for. */
class u_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = i(a)

    companion object {
        /** Color.Red. */
        @JvmField val e: Long = Color.Red.value.toLong()

        /** The colour with its alpha replaced. */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

        /** Color.Transparent. */
        @JvmField val g: Long = Color.Transparent.value.toLong()
    }
}

/** The rectangle shape under its minified facade. */
object p_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
