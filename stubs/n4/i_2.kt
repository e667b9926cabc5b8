// Minified name (n4.i_2) of Jetpack Compose foundation's mouse selection observer of a text field: [u] its selection manager.
package n4

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

class i_2(@JvmField val u: TextFieldSelectionManager) {
    /** updateSelection. */
    fun k(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) =
        u.updateSelection(value, position, isStartOfSelection, adjustment)
}
