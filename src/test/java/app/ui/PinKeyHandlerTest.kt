/*
 * Exercises PinKeyHandler for a six-cell code row. Each press builds a handler for one cell from
 * the shared cells, focus requesters and digit keys, then sends it a single key event. Any cell
 * value the handler pushes goes through the callback into changes. Focus is observed through
 * FocusRequester.focused. A digit moves focus only after a delay, so the test advances the shadow
 * main looper by fixed amounts.
 */
package app.ui

import android.os.Looper
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_5
import android.view.KeyEvent.KEYCODE_DEL
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-time code row: six cells, each with its own key handler. */
@RunWith(RobolectricTestRunner::class)
class PinKeyHandlerTest {
    private val requesters = List(6) { FocusRequester() }
    private val cells = mutableStateListOf(*Array(6) { TextFieldValue("") })
    /**
     * Key codes 7 through 16 are Android's KEYCODE_0 to KEYCODE_9, so KEYCODE_5 counts as a digit.
     */
    private val digits = (7..16).map { Key(it) }
    private val changes = ArrayList<Pair<Int, TextFieldValue>>()

    private fun press(position: Int, value: String, code: Int, action: Int = ACTION_UP) =
        PinKeyHandler(position, value, cells, requesters, digits) { i, v -> changes.add(i to v) }
            .invoke(KeyEvent(android.view.KeyEvent(action, code)))

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun noFocus() {
        // The focused requester is read through the class rather than an instance, so it is
        // cleared before every test to drop focus left by an earlier one.
        FocusRequester.focused = null
    }

    @Test
    fun aDigitMovesFocusToTheNextCellShortlyAfter() {
        // The handler returns false, which leaves the key event unconsumed even though it
        // schedules a focus move.
        assertFalse(press(2, "4", KEYCODE_5))
        idle(10)
        assertNull(FocusRequester.focused)
        // After 25 ms in all the focus move has run, so its delay lies between 10 and 25 ms.
        idle(15)
        assertSame(requesters[3], FocusRequester.focused)
        // The last cell has nowhere to go, and a key going down does nothing.
        FocusRequester.focused = null
        press(5, "4", KEYCODE_5)
        press(1, "4", KEYCODE_5, ACTION_DOWN)
        idle(50)
        assertNull(FocusRequester.focused)
    }

    @Test
    fun backspaceOnAnEmptyCellSelectsAndFocusesThePreviousOne() {
        cells[1] = TextFieldValue("7")
        assertFalse(press(2, "", KEYCODE_DEL))
        // The previous cell keeps its digit "7" and gets it fully selected, from 0 to 1.
        assertEquals(listOf(1 to TextFieldValue("7", TextRange(0, 1))), changes)
        assertSame(requesters[1], FocusRequester.focused)
        // A filled cell keeps its own digit; the first cell cannot step back.
        FocusRequester.focused = null
        press(2, "3", KEYCODE_DEL)
        press(0, "", KEYCODE_DEL)
        // Only the first backspace produced a change.
        assertEquals(1, changes.size)
        assertNull(FocusRequester.focused)
    }
}
