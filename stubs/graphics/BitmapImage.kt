// Made-up name (graphics.BitmapImage) of Jetpack Compose ui's AndroidImageBitmap, joined to it.
package graphics

typealias BitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap
