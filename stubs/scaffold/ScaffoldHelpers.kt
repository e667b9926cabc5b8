// Made-up name (scaffold.ScaffoldHelpers.show) of Jetpack Compose foundation's Box in its compiled form, forwarding to it.
package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ScaffoldHelpers {
    /** Box(modifier, contentAlignment, content); [defaults] bit 2 leaves the alignment at its default, top start. */
    @JvmStatic
    fun show(modifier: Modifier, contentAlignment: Alignment?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        // changed and defaults bit 1 (the modifier's) go unread here, unlike in Compose's compiled
        // Box.
        Box(modifier, if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment) {
            content(this, composer, 6)
        }
    }
}
