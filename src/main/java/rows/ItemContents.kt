/*
 * Two four-argument lambdas for lazy list items; each draws the lesson at the given index, one as
 * a one-line row and the other as a two-line card, and hands it to onClick on tap.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import callbacks.ItemAction
import model.ContentItem

/** A lesson of the list as a row (kind 0); a tap hands it to [onClick]. */
class ItemRowContent(val items: List<*>, val onClick: ItemAction, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index must be an Int within items, and that element must be a ContentItem; otherwise the
        // lookup or the cast throws.
        val item = items[index as Int] as ContentItem
        Row(Modifier.clickable { onClick(item) }) {
            Text(item.title)
        }
        return Unit
    }
}

/** A lesson of the list as a card, its course above its title; a tap hands it to [onClick]. */
class ItemCardContent(val items: List<*>, val onClick: ItemAction, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The same lookup as the row, so the same index and type rules apply.
        val item = items[index as Int] as ContentItem
        // The course title and the lesson title share one click target.
        Column(Modifier.clickable { onClick(item) }) {
            Text(item.courseTitle)
            Text(item.title)
        }
        return Unit
    }
}
