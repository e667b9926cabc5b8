// Stand-in for Lottie's animatable values (com.airbnb.lottie.model.animatable): a property's parsed keyframes.
package com.airbnb.lottie.model.animatable

import android.graphics.PointF
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.value.Keyframe

/**
 * Holds keyframes only, whereas Lottie's versions also build animations from them through
 * createAnimation.
 */
open class BaseAnimatableValue<V>(val keyframes: List<Keyframe<V>>)

class AnimatableIntegerValue(keyframes: List<Keyframe<Int>>) : BaseAnimatableValue<Int>(keyframes)
class AnimatableColorValue(keyframes: List<Keyframe<Int>>) : BaseAnimatableValue<Int>(keyframes)
class AnimatableFloatValue(keyframes: List<Keyframe<Float>>) : BaseAnimatableValue<Float>(keyframes)
class AnimatablePointValue(keyframes: List<Keyframe<PointF>>) : BaseAnimatableValue<PointF>(keyframes)
class AnimatableGradientColorValue(keyframes: List<Keyframe<GradientColor>>) : BaseAnimatableValue<GradientColor>(keyframes)
