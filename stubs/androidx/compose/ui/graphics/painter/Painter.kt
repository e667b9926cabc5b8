// Stand-in for Jetpack Compose ui (androidx.compose.ui.graphics.painter): painters, known by what they paint.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color

/**
 * Records its name instead of calling onDraw, as Compose's Painter does.
 */
abstract class Painter {
    /** Paints this painter at [size] in the draw scope: recorded by what it paints. */
    fun androidx.compose.ui.graphics.drawscope.DrawScope.draw(size: androidx.compose.ui.geometry.Size, alpha: Float = 1f) =
        record("paint ${this@Painter} size $size alpha $alpha")
}

class ColorPainter(val color: Color) : Painter() {
    override fun toString() = "ColorPainter($color)"
}

/** A drawable resource, by its id. */
class ResourcePainter(val id: Int) : Painter() {
    override fun toString() = "res:$id"
}
