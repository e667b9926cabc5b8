/*
 * Picks a digit mask from a list as the user types and keeps the text, mask and cursor state in
 * step. Each input either moves the mask index forward when the text outgrows the current mask or
 * back one step otherwise, then stores the new mask and its digit count. The text is then cut to
 * that count before it is reported. Input with any non-digit character is ignored.
 */
package app.ui

import android.text.TextUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PinInputHandler(
    val items: List<String>,
    val onValueChanged: (String) -> Unit,
    val lengthState: MutableIntState,
    val indexState: MutableIntState,
    val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        if(TextUtils.isDigitsOnly(value)) {
            // Example: masks ["###","####"], index 0, length 3. Input "1234" has length at least
            // 4, so the index moves to 1. Input no longer than the current mask moves back one
            // index when it is above 0.
            if(value.length >= lengthState.intValue + 1) {
                if(indexState.intValue < items.size - 1) {
                    indexState.intValue = indexState.intValue + 1
                }
            } else if(indexState.intValue > 0) {
                indexState.intValue = indexState.intValue - 1
            }
            val maskItem: String = items[indexState.intValue]
            textState.value = maskItem

            // every '#' in the mask stands for one digit
            lengthState.intValue = textState.value.count { it == '#' }
            // Cuts the value to the new mask's digit count: on a final "####" mask, "12345" is
            // reported as "1234".
            onValueChanged(value.take(textState.value.count { it == '#' }))
        }
    }
}
