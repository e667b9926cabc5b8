// Stand-in for Jetpack Compose ui (androidx.compose.ui.graphics.painter): painters, known by what they paint.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color

abstract class Painter

class ColorPainter(val color: Color) : Painter() {
    override fun toString() = "ColorPainter($color)"
}

/** A drawable resource, by its id. */
class ResourcePainter(val id: Int) : Painter() {
    override fun toString() = "res:$id"
}
