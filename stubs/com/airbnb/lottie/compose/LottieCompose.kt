// Stand-in for Lottie's Compose API (com.airbnb.lottie.compose): compositions load from raw resources, progress runs to the end with the clock.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.node.Described
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.delay

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(val resId: Int) : LottieCompositionSpec
}

object LottieConstants {
    const val IterateForever = Int.MAX_VALUE
}

/** The loaded composition; null until loaded. */
class LottieCompositionResult internal constructor() : State<LottieComposition?> {
    internal val state = mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition? get() = state.value
    val isComplete: Boolean get() = state.value != null
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult {
    val context = LocalContext.current
    val result = remember(spec) { LottieCompositionResult() }
    LaunchedEffect(spec) {
        val resId = (spec as LottieCompositionSpec.RawRes).resId
        // A read or parse failure is thrown from the effect; Lottie's result records it as its
        // error and sets isFailure.
        val json = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        result.state.value = LottieComposition.fromJson(json)
    }
    return result
}

/** Progress from 0 to 1 over the composition's duration, [iterations] times, while [isPlaying]. */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1
): State<Float> {
    val progress: MutableState<Float> = remember { mutableStateOf(0f) }
    LaunchedEffect(composition, isPlaying) {
        if (composition == null || !isPlaying) return@LaunchedEffect
        var iteration = 0
        while (iteration < iterations) {
            // restartOnPlay is ignored and each play counts from zero; Lottie resumes from the
            // current progress when it is false.
            val start = System.currentTimeMillis()
            do {
                delay(FRAME_MILLIS)
                progress.value = ((System.currentTimeMillis() - start) * speed / composition.duration).coerceIn(0f, 1f)
            } while (progress.value < 1f)
            iteration++
            if (iteration < iterations) progress.value = 0f
        }
    }
    return progress
}

private const val FRAME_MILLIS = 16L

private class LottieElement(val progress: () -> Float) : Modifier.Element, Described {
    override fun describe() = "Lottie(" + progress() + ")"
}

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Draws nothing; Lottie's LottieAnimation paints the composition at the given progress.
    Layout(modifier = modifier.then(LottieElement(progress)), measurePolicy = NamedMeasurePolicy("Lottie"))
}

/** The modifier that sizes a Lottie animation to its composition's bounds. */
data class LottieAnimationSizeElement(val width: Int, val height: Int) : Modifier.Element
