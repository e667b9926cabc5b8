// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text): link annotations, span styles and the text layout result.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.ResolvedTextDirection

class SpanStyle(val color: Color)

class TextLinkStyles(val style: SpanStyle?, val focusedStyle: SpanStyle?, val hoveredStyle: SpanStyle?, val pressedStyle: SpanStyle?)

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

abstract class LinkAnnotation {
    abstract val linkInteractionListener: LinkInteractionListener?

    class Clickable(val tag: String, val styles: TextLinkStyles?, override val linkInteractionListener: LinkInteractionListener?) :
        LinkAnnotation()
}

class TextLayoutInput(val text: AnnotatedString) {
    /** Minified name of [text]. */
    val a: AnnotatedString get() = text
}

/** The layout of a text with no width limit: a line ends only at a line break, every run is left to right. */
class TextLayoutResult(val layoutInput: TextLayoutInput) {
    fun getLineForOffset(offset: Int): Int = layoutInput.text.text.take(offset).count { it == '\n' }

    /**
     * Gives Ltr for any text, where Compose resolves the paragraph's direction from its
     * characters.
     */
    fun getParagraphDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

    /** The offset at [position], each character one unit wide and each line one unit high. */
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int {
        val lines = layoutInput.text.text.split('\n')
        val line = position.y.toInt().coerceIn(0, lines.size - 1)
        return lines.take(line).sumOf { it.length + 1 } + position.x.toInt().coerceIn(0, lines[line].length)
    }

    // Minified names, as the decompiled callers use them.
    val a: TextLayoutInput get() = layoutInput
    fun e(offset: Int): Int = getLineForOffset(offset)
    fun a(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)
    fun i(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
}
