// Stand-in for Lottie's keyframe and value parsers (com.airbnb.lottie.parser): a property's "k" member read into keyframes.
package com.airbnb.lottie.parser

import android.graphics.PointF
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

fun interface ValueParser<V> {
    fun parse(reader: JsonReader, scale: Float): V
}

object KeyframesParser {
    /**
     * Reads `{"k": value}` or `{"k": [{"t": frame, "s": start, "e": end, "h": hold}, ...]}`. Each keyframe
     * ends where the next starts; the last one, there only to end the one before, is dropped.
     */
    @JvmStatic
    fun <T> parse(reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: ValueParser<T>, isSpatial: Boolean): MutableList<Keyframe<T>> {
        val keyframes = ArrayList<Keyframe<T>>()
        // An expression instead of a value: not supported.
        if (reader.peek() == JsonReader.Token.STRING) return keyframes
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() != "k") {
                reader.skipValue()
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray()
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    keyframes.add(Keyframe(valueParser.parse(reader, scale)))
                } else {
                    while (reader.hasNext()) keyframes.add(parseKeyframe(reader, scale, valueParser))
                }
                reader.endArray()
            } else {
                keyframes.add(Keyframe(valueParser.parse(reader, scale)))
            }
        }
        reader.endObject()
        for (i in 0 until keyframes.size - 1) {
            val keyframe = keyframes[i]
            val next = keyframes[i + 1]
            keyframe.endFrame = next.startFrame
            if (keyframe.endValue == null && next.startValue != null) keyframe.endValue = next.startValue
        }
        val last = keyframes.lastOrNull()
        if (last != null && keyframes.size > 1 && (last.startValue == null || last.endValue == null)) keyframes.remove(last)
        return keyframes
    }

    private fun <T> parseKeyframe(reader: JsonReader, scale: Float, valueParser: ValueParser<T>): Keyframe<T> {
        var startFrame = 0f
        var startValue: T? = null
        var endValue: T? = null
        var hold = false
        reader.beginObject()
        while (reader.hasNext()) {
            // The "i" and "o" easing handles go to skipValue, so every keyframe here moves
            // linearly; Lottie's KeyframeParser builds an interpolator from them.
            when (reader.nextName()) {
                "t" -> startFrame = reader.nextDouble().toFloat()
                "s" -> startValue = valueParser.parse(reader, scale)
                "e" -> endValue = valueParser.parse(reader, scale)
                "h" -> hold = reader.nextInt() == 1
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (hold) endValue = startValue
        return Keyframe(startValue, endValue, startFrame, null)
    }
}

/** A number, or the first number of an array. */
private fun JsonReader.firstNumber(): Float {
    if (peek() != JsonReader.Token.BEGIN_ARRAY) return nextDouble().toFloat()
    beginArray()
    val value = nextDouble().toFloat()
    while (hasNext()) skipValue()
    endArray()
    return value
}

class IntegerParser private constructor() : ValueParser<Int> {
    override fun parse(reader: JsonReader, scale: Float): Int = Math.round(reader.firstNumber() * scale)

    companion object {
        @JvmField val INSTANCE = IntegerParser()
    }
}

class FloatParser private constructor() : ValueParser<Float> {
    override fun parse(reader: JsonReader, scale: Float): Float = reader.firstNumber() * scale

    companion object {
        @JvmField val INSTANCE = FloatParser()
    }
}

/** [r, g, b] or [r, g, b, a], each 0..1 (or all 0..255), as an ARGB int. */
class ColorParser private constructor() : ValueParser<Int> {
    override fun parse(reader: JsonReader, scale: Float): Int {
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) reader.beginArray()
        var r = reader.nextDouble()
        var g = reader.nextDouble()
        var b = reader.nextDouble()
        var a = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) reader.endArray()
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255; g *= 255; b *= 255
            if (a <= 1) a *= 255
        }
        return (a.toInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
    }

    companion object {
        @JvmField val INSTANCE = ColorParser()
    }
}

/** [x, y] or a single number for both, times the scale. */
class PointFParser private constructor() : ValueParser<PointF> {
    override fun parse(reader: JsonReader, scale: Float): PointF {
        // A bare number means KeyframesParser has already opened a static array, and Lottie's
        // PointFParser then reads two numbers, x and y, and skips the rest; here the one number
        // gives both x and y.
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            val value = reader.nextDouble().toFloat() * scale
            return PointF(value, value)
        }
        reader.beginArray()
        val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
        while (reader.hasNext()) reader.skipValue()
        reader.endArray()
        return point
    }

    companion object {
        @JvmField val INSTANCE = PointFParser()
    }
}

/**
 * [position, r, g, b] for each of [colorPoints] stops, channels 0..1, then any [position, opacity] stops;
 * with opacity stops, the gradient has a stop at every position of either kind.
 */
class GradientColorParser(private val colorPoints: Int) : ValueParser<GradientColor> {
    override fun parse(reader: JsonReader, scale: Float): GradientColor {
        val numbers = ArrayList<Float>()
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) reader.beginArray()
        while (reader.hasNext()) numbers.add(reader.nextDouble().toFloat())
        if (isArray) reader.endArray()
        val positions = FloatArray(colorPoints) { numbers[it * 4] }
        val colors = IntArray(colorPoints) {
            (0xff shl 24) or ((numbers[it * 4 + 1] * 255).toInt() shl 16) or
                ((numbers[it * 4 + 2] * 255).toInt() shl 8) or (numbers[it * 4 + 3] * 255).toInt()
        }
        val gradient = GradientColor(positions, colors)
        val opacityCount = (numbers.size - colorPoints * 4) / 2
        if (opacityCount <= 0) return gradient
        val opacityPositions = FloatArray(opacityCount) { numbers[colorPoints * 4 + it * 2] }
        val opacities = GradientColor(opacityPositions, IntArray(opacityCount) { (numbers[colorPoints * 4 + it * 2 + 1] * 255).toInt() shl 24 })
        val merged = (positions + opacityPositions).distinct().sorted().toFloatArray()
        val mergedColors = gradient.copyWithPositions(merged).colors
        val mergedAlphas = opacities.copyWithPositions(merged).colors
        return GradientColor(merged, IntArray(merged.size) { (mergedColors[it] and 0xffffff) or (mergedAlphas[it] and (0xff shl 24)) })
    }
}
