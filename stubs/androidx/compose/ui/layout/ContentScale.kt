// Stand-in for Jetpack Compose ui (androidx.compose.ui.layout): content scales.
package androidx.compose.ui.layout

enum class ContentScale { Crop, Fit, FillHeight, FillWidth, Inside, None, FillBounds }
