// Minified name (A6.o_2) of a compiled lambda of Jetpack Compose foundation's selection gestures; kind 17: a mouse drag extends the selection.
package A6

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange

class o_2(val observer: n4.i_2, val kind: Int, val adjustment: SelectionAdjustment) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        observer.k(observer.u.j(), change.position, false, adjustment)
        change.consume()
    }
}
