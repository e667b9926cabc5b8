// Minified name (package t) of Jetpack Compose animation core's spec functions, forwarding to androidx.compose.animation.core.
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    /** tween(durationMillis, delayMillis, easing), [defaults] marking the ones left out (1 duration, 2 delay, 4 easing). */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> = tween(
        if (defaults and 1 != 0) 300 else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing
    )
}
