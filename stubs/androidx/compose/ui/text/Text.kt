// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text): text styles and annotated strings.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val lineBreak: LineBreak? = null
) : typography.TextStyleSpec, text.TextStyleSpec {
    /**
     * Returns other as a whole, or this when other is null; Compose's merge instead keeps this
     * style's values wherever other leaves them unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()

        /** copy(color = [color]) in its compiled form; [defaults] marks the other arguments left as they were. */
        @JvmStatic
        fun a(
            style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, lineBreak: Int, defaults: Int
        ): TextStyle = style.copy(color = color)

        /** The same with the colour packed, as decompiled callers hold it. */
        @JvmStatic
        fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, lineBreak: Int, defaults: Int
        ): TextStyle = a(style, Color(color.toULong()), fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, lineBreak, defaults)
    }
}

class AnnotatedString(val text: String) : CharSequence by text {
    /**
     * The new string has no annotations, where Compose's subSequence keeps those that fall in the
     * range.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString =
        AnnotatedString(text.substring(startIndex, endIndex))

    override fun toString() = text

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    /** The ranges annotated in the text (links), as its builder set them. */
    var annotations: List<Range<out Any?>> = emptyList()

    /** Minified name of [text]. */
    val t: String get() = text
}

/**
 * Negative ends are accepted here, where Compose's TextRange throws IllegalArgumentException for
 * them.
 */
data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}
