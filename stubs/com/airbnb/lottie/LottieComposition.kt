// Stand-in for Lottie (com.airbnb.lottie): a composition read from its JSON, known by its frames and rate.
package com.airbnb.lottie

import org.json.JSONObject

class LottieComposition(val startFrame: Float, val endFrame: Float, val frameRate: Float) {
    /** The animation's length in milliseconds. */
    val duration: Float get() = (endFrame - startFrame) / frameRate * 1000f

    companion object {
        /** Reads the in and out frames and the frame rate of a Lottie JSON document. */
        fun fromJson(json: String): LottieComposition {
            val root = JSONObject(json)
            // Bounds take the raw w and h; Lottie's parser scales them by the screen density.
            return LottieComposition(root.optDouble("ip", 0.0).toFloat(), root.optDouble("op", 0.0).toFloat(), root.optDouble("fr", 60.0).toFloat())
                .also { it.k = android.graphics.Rect(0, 0, root.optInt("w"), root.optInt("h")) }
        }
    }

    /** The composition's bounds (minified k), from its width and height. */
    @JvmField var k = android.graphics.Rect()

    /** Minified name of [duration]. */
    fun b(): Float = duration
}
