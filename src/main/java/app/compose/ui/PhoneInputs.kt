/*
 * Builds the phone number row: a tappable flag and a masked text field. The mask state lives in
 * remembered values that are shared by the input handler and the visual transformation. The
 * handler receives the raw edits along with those states. The transformation reads the same mask
 * and length, so the field's display follows whatever the handler changes.
 */
package app.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.schemes.ColorKey
import app.ui.MaskVisualTransformation
import app.ui.PinInputHandler

object PhoneInputs {
    /**
     * The phone field: the country's flag (a tap opens the country picker), then the number typed
     * into the country's masks, with its placeholder while empty; the flag takes the error colour
     * in the error state.
     */
    @Composable
    fun phoneField(
        modifier: Modifier,
        state: ColorKey,
        flag: String,
        placeholder: String,
        phoneMasks: List<String>,
        phone: String,
        onPhoneNumberChange: (String) -> Unit,
        onCountryClick: () -> Unit,
        onSubmit: () -> Unit
    ) {
        Row(modifier) {
            // Only ColorKey.Error tints the flag. Any other state uses Unspecified, which falls
            // back to the ambient text colour.
            Text(flag, Modifier.clickable(onClick = onCountryClick), color = if (state == ColorKey.Error) MaterialTheme.colorScheme.error else Color.Unspecified)
            // A longer number moves on to the country's next mask (PinInputHandler).
            val maskLength = remember(phoneMasks) { mutableIntStateOf(phoneMasks[0].count { it == '#' }) }
            // All three values are keyed on phoneMasks, so a new mask list resets them to its
            // first mask and index 0. phoneMasks must not be empty. For example, a first mask of
            // "(###) ###-####" gives a length of 10.
            val maskIndex = remember(phoneMasks) { mutableIntStateOf(0) }
            val mask = remember(phoneMasks) { mutableStateOf(phoneMasks[0]) }
            // The placeholder is a separate Text beside the field, drawn only while phone is
            // empty.
            if (phone.isEmpty()) Text(placeholder)
            // onSubmit runs when the keyboard's Go action is pressed.
            BasicTextField(
                phone,
                PinInputHandler(phoneMasks, onPhoneNumberChange, maskLength, maskIndex, mask),
                visualTransformation = MaskVisualTransformation(mask, maskLength),
                keyboardActions = KeyboardActions(onGo = { onSubmit() })
            )
        }
    }
}
