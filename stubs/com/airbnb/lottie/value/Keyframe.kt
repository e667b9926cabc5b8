// Stand-in for Lottie's keyframe (com.airbnb.lottie.value.Keyframe): a value from its start frame to the next keyframe's.
package com.airbnb.lottie.value

/**
 * Holds no interpolator, unlike Lottie's Keyframe.
 */
class Keyframe<T>(
    @JvmField val startValue: T?,
    @JvmField var endValue: T?,
    @JvmField val startFrame: Float,
    @JvmField var endFrame: Float?
) {
    /** A static value: the same at every frame. */
    constructor(value: T) : this(value, value, Float.MIN_VALUE, Float.MAX_VALUE)

    fun copyWith(startValue: T, endValue: T): Keyframe<T> = Keyframe(startValue, endValue, startFrame, endFrame)
}
