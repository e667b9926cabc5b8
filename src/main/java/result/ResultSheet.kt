/*
 * Holds what a result sheet shows; icon turns the resource id in iconRes into a Painter.
 */
package result

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** What a finished or stopped item's sheet shows: its name, its icon and whether it was completed. */
class ResultSheet(val name: String, val iconRes: Int, val completed: Boolean) {
    fun icon(composer: Composer): Painter = painterResource(iconRes)
}
