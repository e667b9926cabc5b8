// Minified name (k0.OffsetMath) of Jetpack Compose ui's packed Offset functions: parts, scaling and copy.
package k0

import app.widgets.Velocities

object OffsetMath {
    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    /** offset * factor. */
    @JvmStatic fun times(factor: Float, offset: Long): Long = Velocities.of(x(offset) * factor, y(offset) * factor)

    /** offset.copy with [value] for the part not marked default: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    @JvmStatic
    fun copy(offset: Long, value: Float, mask: Int): Long =
        Velocities.of(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)
}
