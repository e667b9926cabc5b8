// Minified name (android.support.v4.media.session.b_2) of Compose foundation's HandleImageCache: the shared bitmap, canvas and draw scope of selection handles.
package android.support.v4.media.session

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

object b_2 {
    @JvmField var a: ImageBitmap? = null
    @JvmField var b: Canvas? = null
    @JvmField var c: CanvasDrawScope? = null
}
