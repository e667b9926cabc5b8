// Made-up name (points.Points) of Jetpack Compose ui geometry's Offset(x, y), packed in one long.
package points

import app.widgets.Velocities

object Points {
    @JvmStatic fun offset(x: Float, y: Float): Long = Velocities.of(x, y)
}
