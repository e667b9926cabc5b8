// Minified name (l8.d_2) of Lottie compose's animateLottieCompositionAsState in its compiled form, with a clip spec.
package l8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable

object d_2 {
    /** The animatable plays the clip once while [isPlaying]; its [LottieAnimatable.t] says it plays, [LottieAnimatable.G] that it reached the clip's end. */
    @JvmStatic
    fun j(composition: LottieComposition?, isPlaying: Boolean, clipSpec: LottieClipSpec?, composer: Composer, changed: Int): LottieAnimatable {
        val animatable = rememberLottieAnimatable()
        LaunchedEffect(composition, isPlaying) {
            animatable.t.value = isPlaying
            if (isPlaying) animatable.animate(composition, clipSpec = clipSpec)
        }
        return animatable
    }
}
