/*
 * Form and sheet building blocks for Compose screens. FieldColors maps a field's ColorKey state to
 * a theme colour and is handed down through LocalFieldColors. The inputs keep or forward typed
 * text to callbacks. The sheets and the row content turn each option or item into a tappable Text
 * that reports the tapped value to the caller's lambda.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.learning.SubscriptionInfo
import app.theme.schemes.ColorKey
import app.ui.form.FormFields
import com.iamviva.app.ui.theme.ColorName

/** The colour a form field's text takes in each of its states. */
class FieldColors {
    /**
     * The when has no else branch, so a new ColorKey case needs a colour here before this
     * compiles.
     */
    fun colorFor(state: ColorKey): Color = when (state) {
        ColorKey.Error -> ColorName.Red.color
        ColorKey.Success -> ColorName.Green.color
        ColorKey.Enable -> ColorName.WarmBlack.color
    }
}

/**
 * This is a static local: the default FieldColors applies where nothing is provided. Providing a
 * different one recomposes the whole subtree under it, not only its readers.
 */
val LocalFieldColors = staticCompositionLocalOf { FieldColors() }

/** A form's error and success flags. */
interface FormState {
    val isError: Boolean
    val isSuccess: Boolean
}

/** The subscription shown by the subscription sheet, null with none. */
data class SubscriptionUiState(val subscription: SubscriptionInfo?)

/** The options a choice sheet offers. */
data class ChoiceDialogState(val options: List<Any?>)

/** Called with the item tapped in a row of items. */
fun interface ItemListener {
    fun onItemClick(item: Any?)
}

/** A row's items, each tappable; kind says which row (2 or 3) builds it. */
class LazyRowContent(private val items: List<*>, private val kind: Int, private val listener: ItemListener) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each entry becomes one lazy item keyed by position and shown by its toString. A tap
        // reports the entry itself, not its text.
        scope.items(items) { item -> Text(item.toString(), Modifier.clickable { listener.onItemClick(item) }) }
    }
}

/** A sheet with a title, a message and one action. */
@Composable
fun MessageSheetContent(modifier: Modifier?, title: String, message: String, onAction: () -> Unit) {
    // A null modifier falls back to the empty Modifier; only the message line takes the tap.
    Column(modifier ?: Modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message, Modifier.clickable(onClick = onAction))
    }
}

/** A one-line field that keeps what is typed, drawn in [state]; Go submits. */
@Composable
fun FormInput(modifier: Modifier, state: ColorKey, onValueChange: (String) -> Unit, onSubmit: () -> Unit) {
    // The typed text lives here and starts empty. It survives recomposition but not leaving the
    // composition, and callers cannot set or clear it.
    var text by remember { mutableStateOf("") }
    FormFields.textField(modifier, KeyboardActions(onGo = { onSubmit() }), KeyboardOptions(), null, state, text) {
        // The local text is updated before the callback, so the field shows the keystroke even if
        // the caller ignores it.
        text = it
        onValueChange(it)
    }
}

/** A text field showing [placeholder] while empty; the other slots its callers leave unset. */
@Composable
fun InputField(
    modifier: Modifier,
    label: String?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    placeholder: String,
    supportingText: String?,
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(modifier) {
        // The placeholder sits above the field in the column, not inside it, and goes once value
        // holds a character.
        if (value.isEmpty()) Text(placeholder)
        BasicTextField(value, onValueChange)
    }
}

/** The app's outlined button; while loading it takes no clicks. */
@Composable
fun SecondaryButton(modifier: Modifier, showLoading: Boolean, icon: Any?, text: String, onClick: () -> Unit) {
    // With showLoading true the clickable is disabled, so taps are dropped, not queued.
    Text(text, modifier.clickable(enabled = !showLoading, onClick = onClick), style = MaterialTheme.typography.labelLarge)
}

/** A sheet listing [state]'s options; a tap selects one. */
@Composable
fun ChoiceSheet(state: ChoiceDialogState, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Selecting an option does not close the sheet; it closes only through onDismiss when the
        // sheet asks to be dismissed.
        state.options.forEach { Text(it.toString(), Modifier.clickable { onSelect(it) }) }
    }
}
