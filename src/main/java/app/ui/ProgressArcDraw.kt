/*
 * Draws three layers in order. First comes a circle filled using strokeFraction, then a stroked
 * circle using radius, both with a radius of half of k0.e_2.d of the canvas size. Last comes an
 * arc using size and swept through alt. The two strokes share width inset but differ in the third
 * n0.h argument.
 */
package app.ui

class ProgressArcDraw(
    @JvmField val strokeFraction: Long,
    @JvmField val radius: Long,
    @JvmField val inset: Float,
    @JvmField val size: Long,
    @JvmField val alt: Float
) : B7.c_2 {
    override fun invoke(o: Any?): Any? {
        val drawScope = o as n0.e_2
        val diameter = k0.e_2.d(drawScope.e())
        val half = 2.0f
        val fill = n0.g_2.b
        n0.e_2.U(drawScope, strokeFraction, diameter / half, 0L, fill, 108)
        val circleRadius = k0.e_2.d(drawScope.e()) / half
        val strokeWidth = inset
        val circleStroke = n0.h(drawScope.C(strokeWidth), 0.0f, 2, 0, 26)
        n0.e_2.U(drawScope, radius, circleRadius, 0L, circleStroke, 108)
        val canvasSize = drawScope.e()
        val arcStroke = n0.h(drawScope.C(strokeWidth), 0.0f, 1, 0, 26)
        // Arc starts at the top of the circle
        n0.e_2.O(drawScope, size, -90.0f, alt, 0L, canvasSize, arcStroke, 848)
        return Unit
    }
}
