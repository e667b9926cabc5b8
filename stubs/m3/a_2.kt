// Minified name (m3.a_2) of one merged class: play-services' Tasks (E completes when every given task has), Compose ui unit's TextUnit helper (u: sizes in sp, packed) and Lottie compose's rememberLottieComposition (B).
package m3

import W4.p_2
import androidx.compose.ui.unit.TextUnit

object a_2 {
    @JvmStatic
    fun E(vararg tasks: p_2?): p_2 {
        val all = W4.h()
        val list = tasks.filterNotNull()
        var left = list.size
        if (left == 0) all.a(list)
        list.forEach { task ->
            task.f(Runnable::run) {
                if (synchronized(all) { --left } == 0) all.a(list)
            }
        }
        return all.task
    }

    /** [value].sp, packed. */
    @JvmStatic fun u(value: Int): Long = TextUnit(value.toFloat()).value.toRawBits().toLong()

    /** Lottie compose's rememberLottieComposition(spec), compiled. */
    @JvmStatic
    fun B(spec: com.airbnb.lottie.compose.LottieCompositionSpec, composer: androidx.compose.runtime.Composer): com.airbnb.lottie.compose.LottieCompositionResult =
        com.airbnb.lottie.compose.rememberLottieComposition(spec)
}
