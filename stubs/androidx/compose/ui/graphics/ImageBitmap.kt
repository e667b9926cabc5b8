// Stand-in for Jetpack Compose ui graphics (androidx.compose.ui.graphics): bitmaps and the canvas over one, which keep what is drawn as named operations.
package androidx.compose.ui.graphics

enum class ImageBitmapConfig { Argb8888, Alpha8, Rgb565, F16, Gpu }

/**
 * Holds no pixels, unlike Compose's bitmap, only recorded operations.
 */
class ImageBitmap(val width: Int, val height: Int, val config: ImageBitmapConfig = ImageBitmapConfig.Argb8888) {
    /** What has been drawn into the bitmap, one line an operation. */
    val ops = ArrayList<String>()
}

class Canvas(val image: ImageBitmap)
