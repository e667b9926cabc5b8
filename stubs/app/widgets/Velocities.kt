// Made-up name (app.widgets.Velocities) of Jetpack Compose ui's Velocity(x, y), packed in one long.
package app.widgets

object Velocities {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
