/*
 * Acts as a two-argument lambda that draws one part of a navigation tab; both arguments are
 * ignored.
 */
package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom navigation tab's parts: kind 0 its icon's place, kind 1 its label. */
class NavTabLambda(val tab: NavTab, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 0 draws the label, so a tab named HOME shows Home.
        if (kind == 0) Box(Modifier.size(24.dp)) else Text(tab.name.lowercase().replaceFirstChar { it.uppercase() })
        return Unit
    }
}
