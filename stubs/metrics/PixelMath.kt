// Made-up name (metrics.PixelMath) of Compose ui's ceilToIntPx.
package metrics

import kotlin.math.ceil

object PixelMath {
    @JvmStatic fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
