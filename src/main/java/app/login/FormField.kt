/*
 * Draws the field as one column: the label, a row of text and trailing content, the supporting or
 * error line, an optional spinner, then Cancel and Done links.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * A tappable form field (FormFieldContent restarts it): its label, its text or else the hint, a
 * tap runs [onClick] where enabled; the supporting or error text below, a loading mark, cancel
 * and done, and the trailing content.
 */
@Suppress("UNUSED_PARAMETER")
internal fun FormField(
    modifier: Modifier,
    enabled: Boolean,
    text: String,
    hint: String,
    supportingText: String,
    onClick: () -> Unit,
    isLoading: Boolean,
    label: String,
    errorText: String,
    isError: Boolean,
    onCancel: () -> Unit,
    onDone: () -> Unit,
    trailingContent: ComposableLambda,
    composer: Composer?,
    changed: Int,
    defaultsChanged: Int
) {
    Column(modifier) {
        Text(label)
        // When disabled the row gets no click modifier, so onClick never runs; Cancel and Done
        // below stay tappable either way.
        Row(if (enabled) Modifier.clickable(onClick = onClick) else Modifier) {
            // Only an empty text shows the hint; a text of spaces is shown as it is.
            Text(text.ifEmpty { hint })
            // The trailing content runs with the same composer and a changed value of 0.
            trailingContent(composer, 0)
        }
        // errorText replaces supportingText only while isError is true.
        Text(if (isError) errorText else supportingText)
        if (isLoading) CircularProgressIndicator()
        Text("Cancel", Modifier.clickable(onClick = onCancel))
        Text("Done", Modifier.clickable(onClick = onDone))
    }
}
