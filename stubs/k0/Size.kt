// Minified name (k0.e_2) of Jetpack Compose ui geometry's packed Size functions: the smaller side.
package k0

/**
 * Takes no absolute values, unlike Compose's minDimension.
 */
object e_2 {
    /** Size.minDimension of a packed size (width in the high half, height in the low half). */
    @JvmStatic fun d(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
