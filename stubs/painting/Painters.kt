// Made-up names (package painting) of Jetpack Compose ui's Painter and BitmapPainter, joined to them.
package painting

typealias PainterBase = androidx.compose.ui.graphics.painter.Painter
typealias BitmapPaint = androidx.compose.ui.graphics.BitmapPainter
