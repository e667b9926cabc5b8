/*
 * Draws one of several form pieces, chosen by kind, from three untyped slots. Each branch casts
 * first, second and third to the types it needs, so a mismatched slot throws ClassCastException
 * during composition. Branch 0 also uses the scope argument as the inner text field, and the other
 * branches ignore it. The pieces include a field with a placeholder, a message sheet, two
 * horizontal lists, a form input, a text entry with a submit button, a subscription notice and a
 * choice sheet.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.iamviva.app.ui.theme.ColorName
import app.learning.PurchasedPlatform as Platform
import app.learning.SubscriptionStatus
import app.theme.schemes.ColorKey as FieldState
import app.ui.components.PrimaryButton
import theme.colorsByName as colorPalette

/**
 * The meaning of first, second and third depends on kind. For example, kind 4 reads them as a
 * FormState, a text change callback and a submit callback.
 */
class FormComposables(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) {
    /**
     * Builds the kind 5 form, with the current text, its change callback and the submit action in
     * the three slots.
     */
    constructor(text: String, onValueChange: (String) -> Unit, onSubmit: () -> Unit) :
        this(text, onValueChange, onSubmit, 5)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 to 6 have their own branches, and any other kind, such as 7 or -1, falls through
        // to the choice sheet.
        when (kind) {
            0 -> {
                // In this branch, scope must be the inner text field composable. Here first is the
                // optional placeholder, second is the current text and third is the field state
                // used to color the placeholder at 60% alpha.
                val innerTextField = scope as @Composable () -> Unit
                Box(modifier = Modifier.padding(24.dp)) {
                    val placeholder = first as String?
                    // Placeholder is shown only while the field is empty
                    if (placeholder != null && (second as String).isEmpty()) {
                        Text(
                            text = placeholder,
                            style = MaterialTheme.typography.labelSmall.copy(
                                color = LocalFieldColors.current.colorFor(third as FieldState).copy(alpha = 0.6f)
                            )
                        )
                    }
                    // The inner field is drawn after the placeholder, so it is layered on top of
                    // it in the box.
                    innerTextField()
                }
            }
            // Here first and second must be strings and third must be a no-argument callback.
            1 -> MessageSheetContent(null, first as String, second as String, third as () -> Unit)
            2 -> {
                val items = second as List<*>
                val listener = third as ItemListener
                // The row content is remembered with items and listener as keys, so it is rebuilt
                // only when either one changes. Branch 3 differs from this one only in the kind
                // passed to LazyRowContent.
                LazyRow(
                    modifier = first as Modifier,
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(items, listener) { LazyRowContent(items, 2, listener) }
                )
            }
            3 -> {
                val items = second as List<*>
                val listener = third as ItemListener
                // This row is the same as in branch 2, with kind 3 passed to the row content
                // instead.
                LazyRow(
                    modifier = first as Modifier,
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(items, listener) { LazyRowContent(items, 3, listener) }
                )
            }
            4 -> {
                val state = first as FormState
                // Error is checked before success, so a state that has both flags set shows as
                // Error. A state with neither flag set shows as Enable.
                val fieldState = if (state.isError) {
                    FieldState.Error
                } else if (state.isSuccess) {
                    FieldState.Success
                } else {
                    FieldState.Enable
                }
                // The input fills the width and uses second for text changes and third for submit.
                FormInput(Modifier.fillMaxWidth(), fieldState, second as (String) -> Unit, third as () -> Unit)
            }
            // This branch uses the constructor's slots: first is the text, second is its change
            // callback and third is the submit action.
            5 -> Column {
                Spacer(Modifier.size(40.dp))
                // Only the modifier, a label string, the text and the change callback are set, and
                // every other parameter is passed as null.
                InputField(
                    Modifier.height(136.dp).fillMaxWidth().padding(horizontal = 24.dp),
                    null,
                    null,
                    null,
                    null,
                    null,
                    stringResource(2131755277),
                    null,
                    first as String,
                    second as (String) -> Unit
                )
                Spacer(Modifier.size(40.dp))
                // The button spans the same width and padding as the field above it, and tapping
                // it calls the submit action.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    text = stringResource(2131755276),
                    onClick = third as () -> Unit
                )
            }
            // These items have no wrapping layout, so the caller's layout arranges the image,
            // texts, spacers and buttons.
            6 -> {
                Image(painterResource(2131165359), null, Modifier.size(154.dp))
                Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(2131755285),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = colorPalette.getValue(ColorName.LightStone),
                        lineBreak = LineBreak.Heading
                    )
                )
                Spacer(Modifier.size(16.dp))
                // The extra text and secondary button appear only when a subscription exists, was
                // purchased on iOS and is SUBSCRIBED. A null subscription, another platform or
                // another status all take the else path.
                val subscription = (first as SubscriptionUiState).subscription
                // Subscriptions bought on iOS get an extra action
                if (subscription != null && subscription.purchasedPlatform == Platform.IOS &&
                    subscription.status == SubscriptionStatus.SUBSCRIBED
                ) {
                    Text(
                        text = stringResource(2131755281),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = colorPalette.getValue(ColorName.LightStone),
                            lineBreak = LineBreak.Paragraph
                        )
                    )
                    Spacer(Modifier.size(24.dp))
                    // The secondary button runs the second slot's callback and is passed false and
                    // null for its other options.
                    SecondaryButton(
                        Modifier.fillMaxWidth(),
                        false,
                        null,
                        stringResource(2131755280),
                        second as () -> Unit
                    )
                    Spacer(Modifier.size(16.dp))
                } else {
                    Text(
                        text = stringResource(2131755284),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = colorPalette.getValue(ColorName.LightStone),
                            lineBreak = LineBreak.Paragraph
                        )
                    )
                    Spacer(Modifier.size(24.dp))
                }
                // This primary button is shown in both cases and runs the third slot's callback.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2131755283),
                    onClick = third as () -> Unit
                )
            }
            else -> ChoiceSheet(
                state = first as ChoiceDialogState,
                onSelect = second as (Any?) -> Unit,
                onDismiss = third as () -> Unit
            )
        }
    }
}
