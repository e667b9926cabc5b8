// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text.style): alignment, decoration, line breaks, overflow.
package androidx.compose.ui.text.style

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified }

data class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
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
