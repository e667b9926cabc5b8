// Made-up name (graphics.RectConverter) of Jetpack Compose ui's Rect.toAndroidRect.
package graphics

object RectConverter {
    fun toRect(rect: androidx.compose.ui.geometry.Rect): android.graphics.Rect =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
