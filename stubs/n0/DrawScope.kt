// Minified names (package n0) of Jetpack Compose ui's DrawScope, its Fill style and the Stroke constructor with defaults.
package n0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope

object g_2 {
    @JvmField val b = Fill
}

/** Stroke(width, miter, cap, join) where the bits of [defaults] (2 miter, 4 cap, 8 join) take the defaults. */
fun h(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width,
    if (defaults and 2 != 0) 4f else miter,
    if (defaults and 4 != 0) StrokeCap.Butt else StrokeCap.entries[cap],
    if (defaults and 8 != 0) StrokeJoin.Miter else StrokeJoin.entries[join]
)
