/*
 * Shows a list as a column of text lines, one per item's toString in list order; a null modifier
 * becomes Modifier.
 */
package app.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnimationHelpers {
    /** The list TaggedAction's kind 6 shows: each item a line. */
    @JvmStatic
    fun AnimatedList(modifier: Modifier?, items: List<*>, composer: Composer, changed: Int) {
        Column(modifier ?: Modifier) {
            items.forEach { Text(it.toString()) }
        }
    }
}
