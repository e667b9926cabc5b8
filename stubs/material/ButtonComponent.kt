// Made-up name (material.ButtonComponent) of Jetpack Compose material3's Surface in its compiled form, forwarding to it.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Only modifier and color reach Surface; shape, content colour and elevations are ignored, unlike
 * material3's Surface.
 */
object ButtonComponent {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    @JvmStatic
    fun renderButton(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.material3.Surface(modifier ?: Modifier, Color(color.toULong())) { content(composer, 0) }
}
