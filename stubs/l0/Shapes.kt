// Minified name (l0.p_2) of Jetpack Compose ui graphics' shapes: a is RectangleShape.
package l0

object p_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
