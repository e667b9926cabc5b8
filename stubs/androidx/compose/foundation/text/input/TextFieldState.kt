// Stand-in for Jetpack Compose foundation's TextFieldState: a field's text as state, so reading it recomposes on a change.
package androidx.compose.foundation.text.input

import androidx.compose.runtime.mutableStateOf

class TextFieldState(initialText: String = "") : dropdown.DropdownItem {
    private val value = mutableStateOf(TextFieldCharSequence(initialText))

    val text: CharSequence get() = value.value.t

    /**
     * No cursor is kept here, while Compose also places the selection at the text's end.
     */
    fun setTextAndPlaceCursorAtEnd(text: String) {
        value.value = TextFieldCharSequence(text)
    }

    /** Minified name of the current value, whose [TextFieldCharSequence.t] is the text. */
    fun a(): TextFieldCharSequence = value.value

    class TextFieldCharSequence(@JvmField val t: CharSequence)
}
