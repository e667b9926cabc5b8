/*
 * Draws an expandable text block. Its expanded flag comes in as an invoke argument, not from
 * state.expanded.
 */
package content

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The text of an opening block: all of it when expanded, else its first three lines; a tap runs [onToggle]. */
class ContentStateLambda(val state: ContentState, val onToggle: () -> Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, expanded: Any?, composer: Any?, changed: Any?): Any? {
        // expanded must be a Boolean or the cast throws. Int.MAX_VALUE lifts the line limit, and
        // collapsed text is cut at three lines.
        Text(state.text, Modifier.clickable { onToggle() }, maxLines = if (expanded as Boolean) Int.MAX_VALUE else 3)
        return Unit
    }
}
