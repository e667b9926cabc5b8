/*
 * Lets a sheet close before its choice is applied: SheetTask suspends in hide until the sheet is
 * hidden, and CompletionLambda passes the option on.
 */
package app.selection

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.model.PickerOption
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A sheet's selection: an option is chosen, or the sheet is closed without one. */
interface SelectionViewModel {
    fun select(option: PickerOption)
    fun close()
}

/** Hides the picker's sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetTask(val sheetState: SheetState, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * hide suspends the caller until the sheet's hide animation ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}

/** Once the sheet is hidden, hands the chosen option to the selection ([kind] 0) or the picker (4). */
class CompletionLambda(val viewModel: SelectionViewModel, val kind: Int, val option: PickerOption) : (Throwable?) -> Unit {
    /**
     * Selects the option whatever cause is passed, null or a Throwable.
     */
    override fun invoke(cause: Throwable?) = viewModel.select(option)
}
