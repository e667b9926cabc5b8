// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text.style): alignment, decoration, line breaks, overflow.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    override fun toString() = when (value) {
        // Every value not listed prints as Unspecified here, where Compose prints Invalid for a
        // value it does not name.
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

data class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)

        /** Minified name of [Underline], as a clickable label's decoration. */
        @JvmField val c = Underline
    }
}

data class LineBreak(val name: String) {
    companion object {
        val Simple = LineBreak("Simple")
        val Heading = LineBreak("Heading")
        val Paragraph = LineBreak("Paragraph")
    }
}

enum class TextOverflow { Clip, Ellipsis, Visible }

enum class ResolvedTextDirection { Ltr, Rtl }
