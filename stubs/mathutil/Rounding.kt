// Made-up name (mathutil.Rounding) of the Kotlin stdlib's roundToInt.
package mathutil

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
