// Stand-in for Jetpack Compose animation core's Animatable: a value that snaps, or reaches its target once the
// animation's duration has passed (nothing is drawn in between here).
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

abstract class AnimationVector

class AnimationVector1D(val value: Float) : AnimationVector()

class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector()

class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    var isRunning: Boolean = false
        private set

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = tween()) {
        this.targetValue = targetValue
        isRunning = true
        try {
            delay((animationSpec as? TweenSpec<T>)?.let { it.delay + it.durationMillis }?.toLong() ?: 0L)
            state.value = targetValue
        } finally {
            isRunning = false
        }
    }
}
