// Made-up name (text.TextStyleSpec) of Jetpack Compose's TextStyle, which implements it.
package text

interface TextStyleSpec {
    companion object {
        /** TextStyle.copy with the colour (packed) and line break the callers set; the other arguments stay unset. */
        @JvmStatic
        fun copyOf(
            style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
            letterSpacing: Long, lineHeight: Long, textAlign: Any?, lineBreak: androidx.compose.ui.text.style.LineBreak?, mask: Int
        ) = style.copy(color = androidx.compose.ui.graphics.Color(color.toULong()), lineBreak = lineBreak)
    }
}
