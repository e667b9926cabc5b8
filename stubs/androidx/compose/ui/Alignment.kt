// Stand-in for Jetpack Compose ui (androidx.compose.ui): alignments, as the tree dump names them.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart: Alignment = BiasAlignment("TopStart")
        @JvmField val TopCenter: Alignment = BiasAlignment("TopCenter")
        @JvmField val TopEnd: Alignment = BiasAlignment("TopEnd")
        @JvmField val CenterStart: Alignment = BiasAlignment("CenterStart")
        @JvmField val Center: Alignment = BiasAlignment("Center")
        @JvmField val CenterEnd: Alignment = BiasAlignment("CenterEnd")
        @JvmField val BottomStart: Alignment = BiasAlignment("BottomStart")
        @JvmField val BottomCenter: Alignment = BiasAlignment("BottomCenter")
        @JvmField val BottomEnd: Alignment = BiasAlignment("BottomEnd")
        @JvmField val Top: Vertical = BiasAlignment("Top")
        @JvmField val CenterVertically: Vertical = BiasAlignment("CenterVertically")
        @JvmField val Bottom: Vertical = BiasAlignment("Bottom")
        @JvmField val Start: Horizontal = BiasAlignment("Start")
        @JvmField val CenterHorizontally: Horizontal = BiasAlignment("CenterHorizontally")
        @JvmField val End: Horizontal = BiasAlignment("End")

        // Minified names, in the order of the fields above.
        @JvmField val t = TopStart
        @JvmField val u = TopCenter
        @JvmField val v = TopEnd
        @JvmField val w = CenterStart
        @JvmField val x = Center
        @JvmField val y = CenterEnd
        @JvmField val z = BottomStart
        @JvmField val A = BottomCenter
        @JvmField val B = BottomEnd
        @JvmField val C = Top
        @JvmField val D = CenterVertically
        @JvmField val E = Bottom
        @JvmField val F = Start
        @JvmField val G = CenterHorizontally
        @JvmField val H = End
    }
}

/**
 * Holds only a name, unlike Compose, whose BiasAlignment holds bias floats and computes positions;
 * here one class serves as a two-dimensional, horizontal and vertical alignment alike.
 */
class BiasAlignment(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical, modifiers.ContentAlignment, e0.i_2 {
    override fun toString() = name
}

/** Alignments that keep left and right whatever the layout direction. */
object AbsoluteAlignment {
    @JvmField val TopLeft: Alignment = BiasAlignment("TopLeft")
    @JvmField val TopRight: Alignment = BiasAlignment("TopRight")
}
