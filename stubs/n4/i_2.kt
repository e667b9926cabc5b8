// Minified name (n4.i_2) of one merged class: Google Analytics v4's backend task (kind 14 dispatches the stored hits) and Jetpack Compose foundation's mouse selection observer of a text field ([u] its selection manager).
package n4

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

class i_2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    constructor(u: TextFieldSelectionManager) : this(-1, u)

    val u: TextFieldSelectionManager get() = target as TextFieldSelectionManager

    override fun run() {
        if (kind == 14) (target as M4.s_2).S0()
    }

    /** updateSelection. */
    fun k(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) =
        u.updateSelection(value, position, isStartOfSelection, adjustment)
}
