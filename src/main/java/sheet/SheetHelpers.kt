/*
 * Shows a Material 3 modal bottom sheet driven by a sheet state the caller holds. Its body is
 * empty, and a dismissal reaches the callback with a null value.
 */
package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ValueCallback
import items.ItemProvider
import ui.ModifierHolder

object SheetHelpers {
    /** A modal bottom sheet in [state]; dismissing it calls onDismiss. Configuration, holder and items show no more. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun ModalSheet(state: SheetState, modifier: Modifier, onDismiss: ValueCallback, config: SheetConfig?, holder: ModifierHolder, items: ItemProvider,
                   composer: Composer, changed: Int, changed1: Int) {
        // The dismiss request forwards null, so the callback gets no value to act on.
        ModalBottomSheet(onDismissRequest = { onDismiss(null) }, modifier = modifier, sheetState = state) {}
    }
}
