/*
 * Paints a segmented progress bar as a one-argument draw lambda. The bar's height is both the dash
 * thickness and the gap between dashes. Each dash first gets the track colour, then the part of it
 * left of the filled width is painted over in the progress colour.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws [segments] dashes across the width, a gap of the bar's height between them; the share
 * [progress] percent of the width takes [progressColor], the rest [trackColor].
 */
class DashedProgressDrawer(val segments: Int, val progress: Int, val trackColor: Long, val progressColor: Long) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val gap = draw.size.height
        // Dashes share what the gaps leave: width 100, height 4 and 5 segments give (100 - 16) / 5
        // = 16.8. With 0 segments the loop below draws nothing.
        val dash = (draw.size.width - gap * (segments - 1)) / segments
        val filled = draw.size.width * progress / 100f
        for (i in 0 until segments) {
            val start = i * (dash + gap)
            // Clamping gives each dash its own share of the fill. At 50 percent, filled is 50,
            // dashes start at 0, 20.8, 41.6 and 62.4, and they get 16.8, 16.8, 8.4 and 0.
            val done = (filled - start).coerceIn(0f, dash)
            draw.drawRect(Color(trackColor.toULong()), Offset(start, 0f), Size(dash, gap))
            if (done > 0f) draw.drawRect(Color(progressColor.toULong()), Offset(start, 0f), Size(done, gap))
        }
    }
}
