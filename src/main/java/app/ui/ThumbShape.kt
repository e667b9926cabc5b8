/*
 * A custom slider track drawn from a SliderState: the full rounded track, an active rounded bar up
 * to the value, then a circular thumb at its end. All of it is sized from the draw area's height.
 */
package app.ui

import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a slider's track: the inactive colour across, the active colour up to the value, and the thumb there. */
class ThumbShape(
    @JvmField val activeColor: Long,
    @JvmField val sliderState: SliderState,
    @JvmField val inactiveColor: Long,
    @JvmField val thumbColor: Long
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val radius = CornerRadius(draw.size.height / 2, draw.size.height / 2)
        // The value is taken as a fraction of the width, so this holds only for a 0..1 range:
        // width 200 and value 0.25 give end 50.
        val end = draw.size.width * sliderState.value
        draw.drawRoundRect(Color(inactiveColor.toULong()), cornerRadius = radius)
        draw.drawRoundRect(Color(activeColor.toULong()), size = Size(end, draw.size.height), cornerRadius = radius)
        // The thumb has a radius of half the height and is centred at end. With height 8 it sits
        // at (50, 4) and overhangs the track by 4 at either extreme.
        draw.drawCircle(Color(thumbColor.toULong()), draw.size.height / 2, Offset(end, draw.size.height / 2))
        return Unit
    }
}
