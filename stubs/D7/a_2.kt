// Minified name (D7.a_2) of the Kotlin stdlib's kotlin.math facade: roundToInt for a Double (N) and a Float (O).
package D7

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic fun N(value: Double): Int = value.roundToInt()
    @JvmStatic fun O(value: Float): Int = value.roundToInt()
}
