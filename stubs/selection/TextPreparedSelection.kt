// Stand-in for Jetpack Compose foundation's TextFieldPreparedSelection (made-up name selection.TextPreparedSelection):
// a text field's text and selection while a key command moves or edits them.
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** The column a vertical move keeps, between commands. */
class PreparedSelectionState {
    var cachedX: Float? = null
}

class TextPreparedSelection(
    value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val state: PreparedSelectionState
) {
    /**
     * Plain text only; Compose keeps the annotated string, with its spans.
     */
    var text: String = value.text
    var selection: TextRange = value.selection
}
