// Minified name (W1.RangeUtils) of media3's Util.constrainValue.
package W1

object RangeUtils {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
