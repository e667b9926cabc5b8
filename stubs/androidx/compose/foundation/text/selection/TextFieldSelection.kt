// Stand-in for Jetpack Compose foundation's text field selection (androidx.compose.foundation.text.selection): the selection
// manager a mouse or long-press gesture drives, the field state holding the text's layout, and how a selection grows.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** How a selection grows from the offsets a gesture gives: not at all, to whole words, or to whole paragraphs. */
enum class SelectionAdjustment {
    None, Word, Paragraph;

    /** [start]..[end] in [text], grown to this adjustment's bounds. */
    fun adjust(text: String, start: Int, end: Int): TextRange {
        if (this == None) return TextRange(start, end)
        // Word bounds here are any character that is not a letter or digit, while Compose takes
        // word bounds from the text layout.
        fun isBound(c: Char) = if (this == Word) !c.isLetterOrDigit() else c == '\n'
        var from = minOf(start, end)
        var to = maxOf(start, end)
        while (from > 0 && !isBound(text[from - 1])) from--
        while (to < text.length && !isBound(text[to])) to++
        return if (start <= end) TextRange(from, to) else TextRange(to, from)
    }

    companion object {
        // Minified names: one click (d), two (e), three or more (f).
        @JvmField val d = None
        @JvmField val e = Word
        @JvmField val f = Paragraph
    }
}

/** A text field's state as selection reads it: its text's last layout (minified d()). */
class LegacyTextFieldState {
    var layoutResult: TextLayoutResult? = null

    fun d(): TextLayoutResult? = layoutResult
}

/**
 * A text field's selection: its value ([j]), whether it is enabled ([h]), its state ([d]), focus ([i]), where a drag began ([l])
 * and the raw offset it last reached ([q]); [f] enters selection mode.
 */
class TextFieldSelectionManager {
    var value: TextFieldValue = TextFieldValue()
    var enabled: Boolean = true
    var inSelectionMode: Boolean = false
    @JvmField var d: LegacyTextFieldState? = null
    @JvmField var i: FocusRequester? = null
    @JvmField var l: Offset = Offset.Zero
    @JvmField var q: Int = -1

    fun h(): Boolean = enabled
    fun j(): TextFieldValue = value

    fun f(showFloatingToolbar: Boolean) {
        inSelectionMode = true
    }

    /** Selects from where the gesture began (or, at its start, at [position]) to [position], grown by [adjustment]. */
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val layout = d?.layoutResult ?: return
        val offset = layout.getOffsetForPosition(position)
        val start = if (isStartOfSelection) offset else layout.getOffsetForPosition(l)
        q = offset
        this.value = value.copy(selection = adjustment.adjust(value.text, start, offset))
    }
}

/** The text drag observer a long press drives: c when the drag starts, onDrag with each move, a when it stops, onCancel if taken. */
interface TextDragObserver {
    fun c(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun a()
    fun onCancel()
}
