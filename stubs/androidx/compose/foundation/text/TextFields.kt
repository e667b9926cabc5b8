// Stand-in for Jetpack Compose foundation text (androidx.compose.foundation.text): basic text and fields, kept as text-input elements.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.node.Described
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

data class KeyboardOptions(
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
    val autoCorrectEnabled: Boolean? = null
) {
    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null
) {
    companion object {
        val Default = KeyboardActions()
    }
}

/** Text shown by a node. */
class TextElement(val text: String) : Modifier.Element, Described {
    override fun describe() = "\"" + text + "\""
}

/** A field the launcher types into: [type] sets the new text. */
class TextInputElement(
    val text: String,
    val enabled: Boolean,
    val visualTransformation: VisualTransformation,
    val type: (String) -> Unit
) : Modifier.Element, Described {
    override fun describe(): String {
        val shown = visualTransformation.filter(AnnotatedString(text)).text.text
        return "[field \"" + shown + "\"" + (if (enabled) "" else " disabled") + "]"
    }
}

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    Layout(modifier = modifier.then(TextElement(text)), measurePolicy = NamedMeasurePolicy("Text"))
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() }
) {
    // A read-only field counts as disabled here, while in Compose it stays enabled and can be
    // focused and selected, only not edited.
    val field = TextInputElement(value, enabled && !readOnly, visualTransformation, onValueChange)
    Layout({ decorationBox {} }, modifier.then(field), NamedMeasurePolicy("TextField"))
}

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() }
) {
    // Each change reaches onValueChange as a fresh value with no selection or composition, while
    // Compose reports the cursor and selection the edit left.
    BasicTextField(value.text, { onValueChange(TextFieldValue(it)) }, modifier, enabled, readOnly, textStyle, keyboardOptions,
        keyboardActions, singleLine, maxLines, visualTransformation, decorationBox)
}
