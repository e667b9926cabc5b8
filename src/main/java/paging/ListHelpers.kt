/*
 * Holds a static page indicator drawing text dots in a clickable row.
 */
package paging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ClickCallback

object ListHelpers {
    /** A page indicator: a dot for each of [count] pages, the one at [index] filled; a tap calls onClick. */
    @JvmStatic
    fun Indicator(modifier: Modifier, count: Int, index: Int, onClick: ClickCallback, composer: Composer, changed: Int) {
        // The whole row is one click target; which dot was tapped isn't reported.
        Row(modifier.clickable { onClick() }) {
            // An index outside 0 until count leaves every dot hollow.
            repeat(count) { Text(if (it == index) "●" else "○") }
        }
    }
}
