package components

import app.rating.ActionButton
import app.ui.dispatch.ComposeUtils
import composition.UiComposer
import typography.TextStyleSpec
import uicore.UiModifier

/** Composes the rating screen's ActionButton again with the arguments it was called with. */
class ButtonRestartLambda(
    val modifier: UiModifier,
    val enabled: Boolean,
    val selected: Boolean,
    val style: TextStyleSpec?,
    val text: String,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ActionButton(modifier, enabled, selected, style, text, onClick, composer as UiComposer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
