// Stand-in for Jetpack Compose foundation's TextFieldKeyInput (made-up name text.KeyInputProcessor) and its key
// command runner (made-up name text.KeyCommandAction): a text field's hardware keys. Commands are KeyCommand's
// ordinals plus one (0 none); this stand-in maps and runs the character moves and deletes.
package text

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import edit.CommitText
import selection.PreparedSelectionState
import selection.TextPreparedSelection

class DeadKeyCombiner {
    var pendingDeadChar: Int? = null
}

class UndoTracker {
    var forceNextSnapshot = false
}

class KeyMapping {
    fun map(event: KeyEvent): Int = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> 1
        KeyEvent.KEYCODE_DPAD_RIGHT -> 2
        KeyEvent.KEYCODE_DEL -> 20
        KeyEvent.KEYCODE_FORWARD_DEL -> 21
        else -> 0
    }
}

class FieldState(private val layout: TextLayoutResult?) {
    fun layoutResult() = layout
}

class KeyInputProcessor(
    var value: TextFieldValue,
    val editable: Boolean,
    val onValueChange: (TextFieldValue) -> Unit,
    val undoTracker: UndoTracker? = null,
) {
    val deadKeyCombiner = DeadKeyCombiner()
    val preparedSelectionState = PreparedSelectionState()
    val keyMapping = KeyMapping()
    val offsetMapping = OffsetMapping.Identity
    val state = FieldState(null)

    fun applyCommands(commands: List<CommitText>) {
        for (command in commands) value = command.applyTo(value)
        onValueChange(value)
    }
}

class KeyCommandAction(
    private val command: Int,
    private val processor: KeyInputProcessor,
    private val consumed: kotlin.jvm.internal.Ref.BooleanRef
) : (TextPreparedSelection) -> Unit {
    /**
     * Moves and deletes step from selection.max by one char and ignore a wider selection, unlike
     * Compose, which first collapses a selection on a move and deletes the selected text on
     * backspace or delete.
     */
    override fun invoke(selection: TextPreparedSelection) {
        val at = selection.selection.max
        val text = selection.text
        when (command) {
            1 -> selection.selection = TextRange(maxOf(at - 1, 0))
            2 -> selection.selection = TextRange(minOf(at + 1, text.length))
            20 -> if (at > 0) {
                selection.text = text.removeRange(at - 1, at)
                selection.selection = TextRange(at - 1)
            }
            21 -> if (at < text.length) selection.text = text.removeRange(at, at + 1)
            else -> consumed.element = false
        }
    }
}
