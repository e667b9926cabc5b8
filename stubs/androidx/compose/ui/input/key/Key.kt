// Stand-in for Jetpack Compose's hardware key input (androidx.compose.ui.input.key): keys, key events and their type.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val keyCode: Long) {
    companion object {
        val Backspace = Key(android.view.KeyEvent.KEYCODE_DEL)
    }
}

fun Key(nativeKeyCode: Int): Key = Key(nativeKeyCode.toLong())

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

enum class KeyEventType { Unknown, KeyDown, KeyUp }

val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
