/*
 * A four-argument lambda object that draws one item as tappable text and picks the callback by
 * kind.
 */
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * A list's item as HomeListLambda builds it: the item's text, which a tap hands to the item
 * callback ([first] for kinds 0 and 2, [second] with the index for kind 1).
 */
class ListItemsContent(val items: List<*>, val first: Any?, val second: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index must be an Int within the items, or the cast or the lookup throws.
        val item = items[index as Int]
        // Kind 1 calls second with (index, item); every other kind calls first with the item
        // alone.
        val onClick: () -> Unit = if (kind == 1) {
            { (second as (Any?, Any?) -> Any?)(index, item) }
        } else {
            { (first as (Any?) -> Any?)(item) }
        }
        // The text is item.toString(), so a null item reads "null".
        Text(item.toString(), Modifier.clickable(onClick = onClick))
        return Unit
    }
}
