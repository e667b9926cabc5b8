// Stand-in for Jetpack Compose ui's KeyEvent and its type (made-up names keyinput.KeyInput and KeyInputs).
package keyinput

import android.view.KeyEvent

class KeyInput(val nativeEvent: KeyEvent)

object KeyInputs {
    /** KeyEventType's value: 2 key down, 1 key up, 0 unknown. */
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
