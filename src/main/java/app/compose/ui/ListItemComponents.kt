package app.compose.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.schemes.ColorKey
import app.ui.form.FormFields

object ListItemComponents {
    /**
     * The one-line input under its label, in the compiled form its callers use; the three slots
     * before the label and the two after the value change are left empty by them.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun inputField(
        modifier: Modifier,
        keyboardActions: KeyboardActions,
        keyboardOptions: KeyboardOptions,
        slot1: Any?,
        slot2: Any?,
        slot3: Any?,
        label: String?,
        readOnly: Boolean,
        state: ColorKey,
        value: String,
        onValueChange: Function1<*, *>,
        slot4: Any?,
        slot5: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = FormFields.textField(modifier, keyboardActions, keyboardOptions, label, state, value, onValueChange as (String) -> Unit)
}
