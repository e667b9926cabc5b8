/*
 * Stores one AnimatedPanel call's arguments so invoking it with a composer repeats that call; the
 * result is always Unit.
 */
package app.rating

import androidx.compose.runtime.Composer
import app.ui.dispatch.ComposeUtils
import uicore.ModifierCompanion

/** Composes AnimatedPanel again with the arguments it was called with. */
class AnimatedPanelRestart(
    val modifier: ModifierCompanion?,
    val visible: Boolean,
    val text: String,
    val onTextChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The stored changed value gets its lowest bit set before ComposeUtils.updateChangedFlags
        // adjusts it.
        AnimatedPanel(modifier, visible, text, onTextChange, onSubmit, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
