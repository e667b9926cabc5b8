// Stand-in for Jetpack Compose ui's AndroidImageBitmap (an image over an Android Bitmap) and BitmapPainter, which paints it at its packed IntSize.
package androidx.compose.ui.graphics

import androidx.compose.ui.graphics.painter.Painter

class AndroidImageBitmap(val bitmap: android.graphics.Bitmap)

class BitmapPainter(val image: AndroidImageBitmap, val srcSize: Long) : Painter() {
    override fun toString() = "bitmap:${srcSize shr 32}x${srcSize and 0xffffffffL}"
}
