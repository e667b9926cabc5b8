// Stand-in for Jetpack Compose ui's zIndex modifier element (androidx.compose.ui.ZIndexElement): the layer a child is drawn in.
package androidx.compose.ui

data class ZIndexElement(val zIndex: Float = 0f) : Modifier.Element
