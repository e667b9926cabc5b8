/*
 * Draws a slider on a canvas in three layers: a track across the full width, a progress line up to
 * the fraction in sliderState.value, and a thumb circle on top. Both lines run along the vertical
 * centre, with a stroke as thick as the canvas is tall.
 */
package app.ui

import drawing.CanvasScope
import geometry.Sizes
import material.SliderState
import points.Points

/** Canvas block: draws the full track, the progress part and a circle at the current position. */
class GradientLinesDrawer(
    val trackColor: Long,
    val sliderState: SliderState,
    val progressColor: Long,
    val thumbColor: Long
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val scope = input as CanvasScope
        val trackHeight = Sizes.height(scope.size())
        val halfSource = Sizes.height(scope.size())
        val divisor = 2f
        val trackStart = Points.offset(0f, halfSource / divisor)
        val trackEnd = Points.offset(Sizes.width(scope.size()), Sizes.height(scope.size()) / divisor)
        CanvasScope.line(scope, trackColor, trackStart, trackEnd, trackHeight, 2, null, 480)
        val progressHeight = Sizes.height(scope.size())
        val progressStart = Points.offset(0f, Sizes.height(scope.size()) / divisor)
        val width = Sizes.width(scope.size())
        val state = sliderState
        // The progress line ends at value times width; with width 200 and value 0.25, it ends at x
        // 50.
        val progressEnd = Points.offset(state.value * width, Sizes.height(scope.size()) / divisor)
        CanvasScope.line(scope, progressColor, progressStart, progressEnd, progressHeight, 2, null, 480)
        val radius = Sizes.height(scope.size()) / divisor
        val fraction = state.value
        // The centre is shifted right by the radius, so with height 20, width 200 and value 0.25
        // the centre is at (60, 10) and the circle's left edge sits at the progress end.
        val center = Points.offset(Sizes.width(scope.size()) * fraction + radius, radius)
        CanvasScope.circle(scope, thumbColor, radius, center, null, 120)
        return Unit
    }
}
