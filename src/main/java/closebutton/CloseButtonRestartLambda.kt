/*
 * Re-invokes a close control with the modifier, style, callback and flags it captured. kind
 * decides which ViewModelHelpers function is called.
 */
package closebutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util.ViewModelHelpers

/** Composes the close control again: kind 1 on its own, kind 0 inside the scaffold container. */
class CloseButtonRestartLambda(
    val modifier: e0.r_2,
    val style: CloseButtonStyle,
    val onClose: () -> Unit,
    val changed: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them, so
        // the restarted call runs rather than skipping.
        val flags = updateChangedFlags(this.changed or 1)
        if (kind == 1) {
            ViewModelHelpers.showCloseableContent(modifier, style, onClose, composer as Composer, flags)
        } else {
            ViewModelHelpers.showScaffoldWithClose(modifier, style, onClose, composer as Composer, flags)
        }
        return Unit
    }
}
