// Stand-in for Lottie compose's LottieAnimatable (com.airbnb.lottie.compose): progress that runs through a clip of the composition with the clock.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.delay

/** The part of a composition to play, as progress from [min] to [max]. */
sealed class LottieClipSpec {
    abstract val min: Float
    abstract val max: Float

    data class Progress(override val min: Float = 0f, override val max: Float = 1f) : LottieClipSpec()
}

enum class LottieCancellationBehavior { Immediately, OnIterationFinish }

class LottieAnimatable : State<Float> {
    private val state = mutableStateOf(0f)
    override val value: Float get() = state.value
    val progress: Float get() = state.value

    /** Plays [iterations] times through the clip at [speed], from [initialProgress]; a cancel stops it where it is. */
    suspend fun animate(
        composition: LottieComposition?,
        iterations: Int = 1,
        speed: Float = 1f,
        clipSpec: LottieClipSpec? = null,
        initialProgress: Float = progress,
        cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately
    ) {
        // cancellationBehavior is ignored, so a cancel always stops at once; Lottie's
        // OnIterationFinish lets the running iteration end first.
        if (composition == null) return
        val min = clipSpec?.min ?: 0f
        val max = clipSpec?.max ?: 1f
        state.value = initialProgress.coerceIn(min, max)
        repeat(iterations) { iteration ->
            var last = System.currentTimeMillis()
            while (state.value < max) {
                delay(FRAME_MILLIS)
                val now = System.currentTimeMillis()
                state.value = (state.value + (now - last) * speed / composition.duration).coerceAtMost(max)
                last = now
            }
            if (iteration < iterations - 1) state.value = min
        }
        G.value = true
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }

    /** Minified names of the played-to-the-end (isAtEnd) and isPlaying states. */
    @JvmField val G = mutableStateOf(false)
    /**
     * Never set here; Lottie's isPlaying is true while animate runs.
     */
    @JvmField val t = mutableStateOf(false)
}

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }
