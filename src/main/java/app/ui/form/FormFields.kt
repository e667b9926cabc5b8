/*
 * Draws a labelled one-line text input: a Column with an optional Text label above a
 * BasicTextField. The caller owns the text. It passes the text in as value and gets each edit back
 * through onValueChange, so the field shows only what the caller hands back.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.schemes.ColorKey

object FormFields {
    /** A one-line field under its label; the label takes the error colour while the state is an error. */
    @Composable
    fun textField(
        modifier: Modifier,
        keyboardActions: KeyboardActions,
        keyboardOptions: KeyboardOptions,
        label: String?,
        state: ColorKey,
        value: String,
        onValueChange: (String) -> Unit
    ) {
        Column(modifier) {
            if (label != null) {
                // A null label draws no Text, which leaves the field alone in the column. Any
                // state other than ColorKey.Error uses Color.Unspecified, so the label falls back
                // to its style and content colour.
                Text(label, color = if (state == ColorKey.Error) MaterialTheme.colorScheme.error else Color.Unspecified)
            }
            BasicTextField(value, onValueChange, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true)
        }
    }
}
