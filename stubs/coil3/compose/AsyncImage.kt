// Stand-in for Coil 3's Compose API (coil3.compose): an image shows as a placeholder node naming its model.
package coil3.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader

/** The placeholder painter of an image not drawn: it names the model it stands for. */
class ModelPainter(val model: Any?) : Painter() {
    override fun toString() = "image:$model"
}

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = null,
    error: Painter? = null,
    imageLoader: ImageLoader? = null
) {
    // Ignores placeholder, error and imageLoader, which Coil uses to load the model and to paint
    // while loading or after a failure.
    Image(ModelPainter(model), contentDescription, modifier, alignment, contentScale)
}
