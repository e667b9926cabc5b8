// Minified name (H6.j_2) of Jetpack Compose foundation's Canvas facade, forwarding to the stand-in's Canvas.
package H6

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** Canvas(modifier, onDraw) in its compiled form. */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
        Canvas(modifier) { onDraw?.invoke(this) }
    }
}
