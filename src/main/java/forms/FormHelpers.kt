/*
 * Builds labelled text fields. Both public entries pass only the modifier, label, colour key, hint
 * and change callback to one private field, which draws the label, an editable line and the hint
 * in a column. The typed text lives in state remembered inside field, not with the caller. Each
 * keystroke is stored there first and then reported through onChange, so a caller cannot seed or
 * reset the text.
 */
package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.schemes.ColorKey
import functions.ValueCallback
import input.FlowSink
import input.FlowSource
import scrolling.ListState
import source.ItemSource
import source.ItemSourceB

object FormHelpers {
    /**
     * A text field under its label, which takes the error colour while [shape] is an error, with [hint] under it; each change
     * goes to onChange. Source, sink, item source, list state, enabled, onAction, colours and fonts show no more.
     */
    @JvmStatic
    fun TextField(modifier: Modifier, state: FlowSource, config: FlowSink, theme: ItemSource, listState: ListState, onChange: ValueCallback, label: String,
                  enabled: Boolean, shape: ColorKey, hint: String, onAction: ValueCallback, colors: ComposableLambda, fonts: ComposableLambda,
                  composer: Composer, changed: Int, changed1: Int, changed2: Int) = field(modifier, label, shape, hint, onChange)

    /** The same field, compactly; onDismiss, source, sink, item source and list state show no more. */
    @JvmStatic
    fun CompactTextField(modifier: Modifier, state: FlowSource, config: FlowSink, source: ItemSourceB, listState: ListState, onChange: ValueCallback,
                         label: String, shape: ColorKey, hint: String, onDismiss: ValueCallback, composer: Composer, changed: Int) =
        field(modifier, label, shape, hint, onChange)

    private fun field(modifier: Modifier, label: String, shape: ColorKey, hint: String, onChange: ValueCallback) {
        Column(modifier) {
            // Only ColorKey.Error turns the label the theme's error colour. Color.Unspecified
            // leaves the label at its usual text colour.
            Text(label, color = if (shape == ColorKey.Error) MaterialTheme.colorScheme.error else Color.Unspecified)
            // remember keeps the text across recompositions at this call site, starting empty. The
            // text is lost when the field leaves the composition.
            val text = remember { mutableStateOf("") }
            // The local state is updated before onChange so that the field shows each edit.
            // onChange receives the whole new text, not just the typed character.
            BasicTextField(text.value, { text.value = it; onChange(it) })
            Text(hint)
        }
    }
}
