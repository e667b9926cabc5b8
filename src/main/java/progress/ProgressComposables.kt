/*
 * Holds a static clickable row that draws a HomeComposables content and passes that content's data
 * on tap.
 */
package progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import app.ui.HomeComposables
import functions.Callback
import modifier.ModifierCompanion

object ProgressComposables {
    /** A row showing [content]; a tap hands its data to [onClick]. */
    @JvmStatic
    fun progressRow(modifier: ModifierCompanion, content: HomeComposables, onClick: Callback, composer: Composer, changed: Int) {
        // The tap passes content.data, not the content itself, to onClick.
        Row(modifier.clickable { onClick(content.data) }) {
            // The content is invoked with null as its single argument, inside the row.
            content(null)
        }
    }
}
