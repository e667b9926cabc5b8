// Minified name (J6.e_2) of Jetpack Compose foundation's Image in its compiled form, forwarding to it.
package J6

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * colorFilter is never passed on, unlike foundation's Image, which applies it.
 */
object e_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); [defaults] marks those left at their defaults. */
    @JvmStatic
    fun e(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int
    ) = Image(
        painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
        if (defaults and 0x20 != 0) 1f else alpha
    )
}
