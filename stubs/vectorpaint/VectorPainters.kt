// Made-up name (vectorpaint.VectorPainters) of Jetpack Compose ui's rememberVectorPainter in its compiled form.
package vectorpaint

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object VectorPainters {
    @JvmStatic
    fun remember(image: ImageVector, composer: Composer) = androidx.compose.ui.graphics.vector.rememberVectorPainter(image)
}
