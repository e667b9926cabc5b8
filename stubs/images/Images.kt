// Made-up name (images.Images) of Compose foundation's Image in its compiled form.
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The colorFilter argument is dropped here, whereas Compose's Image tints the image with it.
 */
object Images {
    /** Image; a null argument stands for its default. */
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) =
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha)
}
