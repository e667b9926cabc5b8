// Minified name (x5.b_2.m) of Compose animation's tween(durationMillis) in its compiled form.
package x5

import androidx.compose.animation.core.tween

object b_2 {
    /** tween(durationMillis), bit 1 of [defaults] leaving the duration at 300 ms. */
    @JvmStatic
    fun m(durationMillis: Int, defaults: Int) = tween<Any?>(if (defaults and 1 != 0) 300 else durationMillis)
}
