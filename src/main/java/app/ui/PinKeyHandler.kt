/*
 * Handles key releases for one cell of a row of single-character entry cells. Backspace in an
 * empty cell moves editing back to the previous cell, and a digit key schedules MainThreadTask for
 * this position.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class PinKeyHandler(
    val position: Int,
    val value: String,
    val cellStates: SnapshotStateList<TextFieldValue>,
    val focusRequesters: List<FocusRequester>,
    val digitKeys: List<Key>,
    val onValueChange: (Int, TextFieldValue) -> Unit
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        // Only KeyUp events are acted on, so the key press itself has already reached the field.
        if (event.type == KeyEventType.KeyUp) {
            // This runs only when the cell is empty and is not the first one. For example,
            // Backspace in an empty cell 2 selects all of cell 1 and focuses it.
            if (Key(event.nativeKeyEvent.keyCode) == Key.Backspace && position > 0 && value.isEmpty()) {
                val prev = position - 1
                val cell = cellStates[prev]
                // Select the whole previous cell so the next key replaces it
                onValueChange(prev, cell.copy(selection = TextRange(0, cell.text.length)))
                focusRequesters[prev].requestFocus()
            }
            // Positions 5 and above never schedule the task. The task is posted on the main looper
            // 25 ms later rather than run immediately.
            if (Key(event.nativeKeyEvent.keyCode) in digitKeys && position < 5) {
                Handler(Looper.getMainLooper()).postDelayed(MainThreadTask(position, focusRequesters), 25)
            }
        }
        // Returning false leaves the event unconsumed in every case, so the field still processes
        // it.
        return false
    }
}
