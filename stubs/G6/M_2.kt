// Minified name (G6.M_2) of the Kotlin stdlib's ranges, forwarding to it.
package G6

object M_2 {
    /** coerceAtLeast. */
    @JvmStatic fun k(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
}
