/*
 * Holds every argument of one FormField call so Compose can run it again. When the recompose scope
 * is invalidated, the runtime invokes this object with its composer, and FormField is called again
 * with the same values and the stored change and default bits.
 */
package app.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda of [FormField]: invokes it again with the captured arguments.
 */
internal class FormFieldContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val text: String,
    private val hint: String,
    private val supportingText: String,
    private val onClick: () -> Unit,
    private val isLoading: Boolean,
    private val label: String,
    private val errorText: String,
    private val isError: Boolean,
    private val onCancel: () -> Unit,
    private val onDone: () -> Unit,
    private val content: ComposableLambda,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. changedBits gets bit 0x1 set before
        // updateChangedFlags, which marks the restarted call as forced so FormField does not skip.
        // defaultBits tell it which defaulted parameters were left out.
        FormField(
            modifier = modifier,
            enabled = enabled,
            text = text,
            hint = hint,
            supportingText = supportingText,
            onClick = onClick,
            isLoading = isLoading,
            label = label,
            errorText = errorText,
            isError = isError,
            onCancel = onCancel,
            onDone = onDone,
            trailingContent = content,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0x1),
            defaultsChanged = updateChangedFlags(defaultBits)
        )
    }
}
