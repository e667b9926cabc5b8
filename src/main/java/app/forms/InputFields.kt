/*
 * Wraps FormFields.textField in a Row with an optional trailing icon, filling any null arguments
 * with defaults.
 */
package app.forms

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.schemes.ColorKey
import app.ui.form.FormFields

/** The app's text field ([FormFields.textField]) in the compiled form decompiled callers use, with its trailing icon; a read-only field ignores typing. */
object InputFields {
    @JvmStatic
    fun textInput(
        modifier: Modifier?, keyboardActions: KeyboardActions?, keyboardOptions: KeyboardOptions?, placeholder: Any?, leadingIcon: Any?,
        supportingText: Any?, label: String?, readOnly: Boolean, state: ColorKey?, value: String, onValueChange: ((Any?) -> Any?)?,
        visualTransformation: Any?, trailingIcon: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        Row {
            // A null modifier, keyboard setting or state falls back to Modifier, the Default
            // keyboard objects or ColorKey.Enable. While readOnly, typed text never reaches
            // onValueChange, so the shown value stays as passed.
            FormFields.textField(
                modifier ?: Modifier, keyboardActions ?: KeyboardActions.Default, keyboardOptions ?: KeyboardOptions.Default, label,
                state ?: ColorKey.Enable, value, { if (!readOnly) onValueChange?.invoke(it) }
            )
            // The icon is invoked with the caller's composer and 0 for its flags, after the field
            // in the Row.
            trailingIcon?.invoke(composer, 0)
        }
    }
}
