// Made-up name (sizes.SizeUtils) of Compose ui's IntSize packing: width in the high 32 bits, height in the low.
package sizes

object SizeUtils {
    @JvmStatic fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
