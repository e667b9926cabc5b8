// Made-up name (animspec.Tweens) of Compose animation core's tween in its compiled form, forwarding to t.d_2.
package animspec

import androidx.compose.animation.core.Easing

object Tweens {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = t.d_2.r(durationMillis, delayMillis, easing, defaults)
}
