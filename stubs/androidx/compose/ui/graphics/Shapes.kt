// Stand-in for Jetpack Compose ui (androidx.compose.ui.graphics): shapes and painters, which draw nothing here.
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape
