/*
 * Holds a static progress ring drawn on a Canvas, with its colours arriving as packed Longs.
 */
package progress

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Modifier

object ResultCardHelper {
    /**
     * A ring on a [surfaceColor] disc: [trackColor] all round, [fillColor] from the top over [progress]
     * percent of it; [strokeWidth] in dp, 3 when left out (bit 2 of [defaults]).
     */
    @JvmStatic
    fun progressRing(
        modifier: Modifier, strokeWidth: Float, progress: Int, surfaceColor: Long, trackColor: Long, fillColor: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // defaults and 2 tests the value-2 flag: defaults 3 forces a width of 3, while defaults 1
        // keeps strokeWidth.
        val width = if (defaults and 2 != 0) 3f else strokeWidth
        Canvas(modifier) {
            drawCircle(Color(surfaceColor.toULong()))
            // Stroke widths are in pixels, so the dp width is multiplied by density.
            drawCircle(Color(trackColor.toULong()), style = Stroke(width * density))
            // A start angle of -90 is twelve o'clock; the sweep scales percent to degrees, so
            // progress 25 sweeps 90 degrees clockwise.
            drawArc(Color(fillColor.toULong()), -90f, 360f * progress / 100f, false, style = Stroke(width * density))
        }
    }
}
