// Stand-in for Jetpack Compose animation-core (androidx.compose.animation.core): vectors, converters, spring specs and Animatable, which here reaches its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

class AnimationVector2D(val v1: Float, val v2: Float)

interface TwoWayConverter<T, V> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

open class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null)

class Animatable<T, V>(initialValue: T, val typeConverter: TwoWayConverter<T, V>? = null) {
    private val state = mutableStateOf(initialValue)
    var targetValue: T = initialValue
        private set
    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    /**
     * Jumps straight to the target; the library animates over frames and suspends until it ends.
     */
    suspend fun animateTo(targetValue: T, animationSpec: SpringSpec<T>? = null) = snapTo(targetValue)
}
