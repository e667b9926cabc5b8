/*
 * Renders one info card inside a column as a composable lambda with three untyped arguments: the
 * column scope, the composer and the change flags. The captured times and texts go unchanged to
 * Widgets.InfoCard, with a null first argument and 0 as the last.
 */
package app.ui

import compose.ComposerState
import androidx.compose.foundation.layout.ColumnScope
import widgets.Widgets

/** Content of a card: draws the info card unless the composer can skip this group. */
class CardContent(
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val subtitle: String,
    val price: String,
    val period: String,
    val buttonText: String
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(card: Any?, composer: Any?, flags: Any?): Any? {
        val scope = card as ColumnScope
        val composerState = composer as ComposerState
        val changed = (flags as Number).toInt()

        // Skips only when the flags masked with 0x11 equal exactly 16 and the composer reports
        // skipping; flags 17 or 0, for example, always redraw.
        if ((changed and 0x11) == 16 && composerState.isSkipping()) {
            composerState.skipGroup()
        } else {
            Widgets.InfoCard(
                null,
                startMillis,
                endMillis,
                title,
                subtitle,
                price,
                period,
                buttonText,
                composerState,
                0
            )
        }
        return Unit
    }
}
