/*
 * Lists the given items as text in a column, one per row.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnimationHelpers {
    /** The items, one under another; the amount, duration, count and scale show no more. */
    @JvmStatic
    fun Animated(modifier: Modifier, amount: Long, items: List<*>, duration: Long, count: Int, scale: Float, composer: Composer, changed: Int) {
        // Each item shows through toString, so a null item appears as "null".
        Column(modifier) { items.forEach { Text(it.toString()) } }
    }
}
