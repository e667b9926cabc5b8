// Minified names (package Y0) of Jetpack Compose ui's packed unit values: IntOffset addition, a packed size or offset boxed, and Velocity's parts.
package Y0

object IntOffsetMath {
    /** IntOffset a + b, x in the high half. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long =
        (((a shr 32).toInt() + (b shr 32).toInt()).toLong() shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xFFFFFFFFL)
}

class Offset(val packedValue: Long)

object VelocityParts {
    @JvmStatic fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())
    @JvmStatic fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())
    @JvmStatic fun asString(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}
