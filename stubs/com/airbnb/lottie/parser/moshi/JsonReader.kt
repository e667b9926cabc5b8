// Stand-in for Lottie's streaming JSON reader (com.airbnb.lottie.parser.moshi.JsonReader), over Android's JsonReader.
package com.airbnb.lottie.parser.moshi

import okio.BufferedSource
import java.io.InputStreamReader

/**
 * Wraps Android's JsonReader and has no selectName or Options name matching, unlike Lottie's
 * reader.
 */
class JsonReader private constructor(private val reader: android.util.JsonReader) {
    enum class Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    fun peek(): Token = Token.valueOf(reader.peek().name)
    fun beginArray() = reader.beginArray()
    fun endArray() = reader.endArray()
    fun beginObject() = reader.beginObject()
    fun endObject() = reader.endObject()
    fun hasNext(): Boolean = reader.hasNext()
    fun nextName(): String = reader.nextName()
    fun nextDouble(): Double = reader.nextDouble()
    fun nextInt(): Int = reader.nextInt()
    fun skipValue() = reader.skipValue()

    companion object {
        @JvmStatic
        fun of(source: BufferedSource): JsonReader = JsonReader(android.util.JsonReader(InputStreamReader(source.inputStream(), Charsets.UTF_8)).apply { isLenient = true })
    }
}
