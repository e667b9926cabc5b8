/*
 * Draws the input area for one ChangeUserDataUiState as a column. The state's option ordinal picks
 * one of four input widgets, and below that widget an animated footer is built from the same
 * state. The function values given at construction are passed on to those widgets as callbacks,
 * and which ones a widget receives depends on the option. invoke takes a Composer and an integer
 * of flags, and skips the whole body when the flags and the composer allow it.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.compose.animation.AnimatedVisibility
import app.compose.runtime.ComposableLambdas
import app.compose.runtime.ComposeUtils
import app.compose.runtime.CompoundKeyUpdater
import app.compose.runtime.HashCombiner
import app.compose.ui.PhoneInputs
import app.forms.InputFields
import app.subscription.StringResources
import app.ui.compose.ComposeSupport.Companion.showEmailForm
import app.ui.helpers.ProfileFields

/**
 * onRetry is used by options 0, 1 and 2. onAction is used only by option 0, onSelect by option 1,
 * onRating and onDismiss by option 2, and onChange by option 3. The footer is shown only while
 * visible is false, because AnimatedVisibility receives its negation.
 */
class StateContent(
    val state: ChangeUserDataUiState,
    val onRetry: Function0<*>,
    val onAction: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onRating: Function1<*, *>,
    val onDismiss: Function0<*>,
    val onChange: Function1<*, *>,
    val visible: Boolean,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 = p1 as Composer
        val p2 = (p2 as Number).toInt()
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports that it can skip. In every other case the column is emitted again.
        if ((p2 and 3) != 2 || !p1.skipping) {
            val button = Modifier
            val addChildNode = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            val currentStartLength = p1.compoundKeyHash
            val contentCollector = p1.currentCompositionLocalMap
            val data = p1.materializeModifier(button)
            val instruction = ComposeUiNode.Constructor
            // Column layout node
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(instruction)
            } else {
                p1.useNode()
            }
            ComposeUtils.set(ComposeUiNode.SetMeasurePolicy, p1, addChildNode)
            ComposeUtils.set(ComposeUiNode.SetResolvedCompositionLocals, p1, contentCollector)
            val updater = ComposeUiNode.SetCompositeKeyHash
            if (p1.inserting || p1.rememberedValue() != currentStartLength) {
                CompoundKeyUpdater.update(currentStartLength, p1, currentStartLength, updater)
            }
            val modifierSetter = ComposeUiNode.SetModifier
            ComposeUtils.set(modifierSetter, p1, data)
            val uiState = state
            // Each option runs inside its own replace group, so switching options replaces the
            // whole widget group.
            when (uiState.option.ordinal) {
                0 -> {
                    p1.startReplaceGroup(1237067158)
                    // The Go action wrapper is remembered and rebuilt only when onRetry changes or
                    // the slot is empty. The wrapper ignores its receiver and simply calls
                    // onRetry.
                    val changed = p1.changed(onRetry)
                    var value = p1.rememberedValue()
                    if (changed || value == Composer.Empty) {
                        value = { _: Any? -> onRetry() }
                        p1.updateRememberedValue(value)
                    }
                    val ref = value as Function1<*, *>
                    val enumValue = uiState.inputState
                    val stringResource = StringResources.localized(uiState.primaryLabel.resId(), p1)
                    val countryTag = uiState.name
                    // The text input gets the Go IME action wired to onRetry, the localized
                    // primary label, the input state and the current name, with onAction as its
                    // value callback.
                    InputFields.textInput(
                        button,
                        KeyboardActions(onGo = ref as KeyboardActionScope.() -> Unit),
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Go),
                        null,
                        null,
                        null,
                        stringResource,
                        false,
                        enumValue,
                        countryTag,
                        onAction as (Any?) -> Any?,
                        null,
                        null,
                        p1,
                        6,
                        0,
                        6328
                    )
                    p1.endReplaceGroup()
                }
                1 -> {
                    p1.startReplaceGroup(1237091086)
                    val res = Modifier.fillMaxWidth(1f)
                    val enumValue2 = uiState.inputState
                    val stringResource2 = StringResources.localized(uiState.primaryLabel.resId(), p1)
                    val typography = onSelect
                    // The email form receives onSelect typed as a String callback and onRetry as a
                    // no-argument action.
                    showEmailForm(res, enumValue2, stringResource2, uiState.email, typography as (String) -> Unit, onRetry as () -> Unit)
                    p1.endReplaceGroup()
                }
                2 -> {
                    p1.startReplaceGroup(-304449701)
                    val countryInfo = Modifier.fillMaxWidth(1f)
                    val countryInfo2 = uiState.inputState
                    val placeholder = uiState.countryInfo
                    val centerKey = placeholder.placeholder
                    // The flag is looked up by the current countryTag. If countryFlags is a
                    // standard Map, getValue throws NoSuchElementException when the tag has no
                    // entry.
                    val countryName = placeholder.countryFlags.getValue(placeholder.countryTag)
                    val nullableString = uiState.phoneNumber
                    PhoneInputs.phoneField(
                        countryInfo,
                        countryInfo2,
                        countryName,
                        centerKey,
                        placeholder.phoneMasks,
                        nullableString,
                        onRating as (String) -> Unit,
                        onDismiss as () -> Unit,
                        onRetry as () -> Unit
                    )
                    p1.endReplaceGroup()
                }
                3 -> {
                    p1.startReplaceGroup(1237124646)
                    val modifier = Modifier.fillMaxWidth(1f)
                    val imageVector2 = uiState.inputState
                    val modifier2 = StringResources.localized(uiState.primaryLabel.resId(), p1)
                    // Every Language entry is offered, and the state's current language is passed
                    // as the selection, with onChange as the callback.
                    val lastAction = Language.entries
                    val group = onChange
                    ProfileFields.languagePicker(modifier, imageVector2, modifier2, lastAction, uiState.language, group, p1, 6)
                    p1.endReplaceGroup()
                }
                else -> {
                    // Any ordinal other than 0 to 3 throws the exception returned by
                    // HashCombiner.noBranch.
                    throw HashCombiner.noBranch(p1, 1237066601, false)
                }
            }
            // The footer is built from the same state and is shown only when visible is false.
            AnimatedVisibility(
                !visible,
                null,
                null,
                null,
                null,
                ComposableLambdas.remember(467640091, ErrorFooter(uiState), p1),
                p1,
                1572870,
                30
            )
            // This closes the column node. It runs after the footer so the footer stays inside the
            // column.
            p1.endNode()
        } else {
            // When the body is skipped, skipToGroupEnd keeps the previously composed column and
            // footer as they are.
            p1.skipToGroupEnd()
        }
        return Unit
    }
}
