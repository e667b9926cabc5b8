// Stand-in for Jetpack Compose ui's CommitTextCommand (made-up name edit.CommitText): text put in place of the selection.
package edit

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class CommitText(val text: String, val newCursorPosition: Int) {
    /**
     * Ignores newCursorPosition and any composition: the caret always lands just after the text,
     * while Compose replaces a composition first and places the caret by newCursorPosition.
     */
    fun applyTo(value: TextFieldValue): TextFieldValue {
        val start = value.selection.min
        return TextFieldValue(value.text.replaceRange(start, value.selection.max, text), TextRange(start + text.length))
    }
}
