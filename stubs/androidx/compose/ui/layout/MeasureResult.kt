// Stand-in for Jetpack Compose ui's MeasureResult (androidx.compose.ui.layout): a measured layout's size.
package androidx.compose.ui.layout

interface MeasureResult {
    val width: Int
    val height: Int
}
