// Made-up names (package material) of Jetpack Compose material3's progress indicator and slider state, joined to the
// stand-in in androidx.compose.material3 and its minified names.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias SliderState = androidx.compose.material3.SliderState

object ProgressIndicator {
    /** CircularProgressIndicator in its compiled form (P.j1_2.a). */
    @JvmStatic
    fun show(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        P.j1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}
