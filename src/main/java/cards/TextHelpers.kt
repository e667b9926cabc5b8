/*
 * Composes item views from the caller's modifier and data. ItemContent is an empty box. TimedItem
 * is one tappable row with the label followed by the tag. Panel is a column of label, tag and two
 * text actions, and it is composed only while visible. The mode, times, level and colours reach
 * these functions but nothing here reads them.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.schemes.ColorSet
import functions.ClickCallback
import models.ItemModel

object TextHelpers {
    /** An item's content; its callers hand it only the item, of which nothing is read. */
    @JvmStatic
    fun ItemContent(modifier: Modifier, item: ItemModel, composer: Composer, changed: Int, defaults: Int) {
        Box(modifier)
    }

    /** An item's label and tag; a tap calls action while [enabled]. The mode and the two times show no more. */
    @JvmStatic
    fun TimedItem(modifier: Modifier, item: ItemModel, tag: String, mode: Int, label: String, enabled: Boolean, timeout: Long, deadline: Long,
                  action: ClickCallback, composer: Composer, changed: Int) {
        // When enabled is false, clickable keeps the row's layout but ignores taps, so action
        // never runs.
        Row(modifier.clickable(enabled) { action() }) {
            Text(label)
            Text(tag)
        }
    }

    /** An item's panel while [visible]: its label and tag, show (onShow, while [enabled]) and remove. The mode, level and colours show no more. */
    @JvmStatic
    fun Panel(modifier: Modifier, item: ItemModel, tag: String, mode: Int, label: String, level: Int, enabled: Boolean, visible: Boolean, colors: ColorSet,
              onShow: ClickCallback, remove: ClickCallback, composer: Composer, changed: Int) {
        // When visible is false the Column is never emitted, so the panel takes no space and keeps
        // no remembered state.
        if (visible) Column(modifier) {
            Text(label)
            Text(tag)
            Text("Show", Modifier.clickable(enabled) { onShow() })
            // Remove has no enabled check, so it stays tappable while Show is disabled.
            Text("Remove", Modifier.clickable { remove() })
        }
    }
}
