// Stand-in for Jetpack Compose ui (androidx.compose.ui.graphics.vector): a vector drawable, by its resource id,
// and its painter.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

/**
 * Holds no paths, unlike Compose's ImageVector, only an id and a name.
 */
class ImageVector(val resourceId: Int, val name: String = "") {
    companion object
}

class VectorPainter(val image: ImageVector) : Painter() {
    override fun toString() = "vector:${image.name.ifEmpty { image.resourceId }}"
}

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = remember(image) { VectorPainter(image) }
