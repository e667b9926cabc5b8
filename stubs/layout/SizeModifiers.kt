// Made-up name (layout.SizeModifiers) of foundation layout's size modifiers, joined to the real fillMaxSize.
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmField val instance: SizeModifiers = this

    /** modifier.fillMaxSize(fraction). */
    @JvmStatic fun fill(sizes: SizeModifiers, modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}
