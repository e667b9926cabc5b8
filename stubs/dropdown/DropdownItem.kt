// Made-up names (package dropdown) of Jetpack Compose foundation's TextFieldState and its setTextAndPlaceCursorAtEnd, as the dropdown code calls them.
package dropdown

import androidx.compose.foundation.text.input.TextFieldState

/** TextFieldState under the name its Java callers use; the stand-in implements it. */
interface DropdownItem

fun updateDropdownText(item: DropdownItem, text: String) = (item as TextFieldState).setTextAndPlaceCursorAtEnd(text)

object DropdownActions {
    @JvmStatic fun select(item: DropdownItem, text: String) = updateDropdownText(item, text)
}
