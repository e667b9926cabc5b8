/*
 * Shows a modal sheet with the given texts and two buttons.
 */
package app.bottomsheet

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton

/** A sheet asking to confirm: its title, an optional description, confirm and cancel. */
@Composable
fun ConfirmationBottomSheet(modifier: Modifier?, sheetState: SheetState, description: String?, title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // onDismiss is also the sheet's dismiss request, so swiping the sheet away or tapping outside
    // it acts like Cancel. A null modifier falls back to Modifier.
    ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState) {
        Text(title)
        // With no description, only the title appears above the buttons.
        if (description != null) Text(description)
        PrimaryButton(text = "Confirm", onClick = onConfirm)
        PrimaryButton(text = "Cancel", onClick = onDismiss)
    }
}
