// Made-up name (geometry.Sizes) of Jetpack Compose ui geometry's packed Size parts.
package geometry

object Sizes {
    /**
     * Reads the bits of any value, where Compose's Size throws for Size.Unspecified.
     */
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun height(size: Long): Float = Float.fromBits(size.toInt())
}
