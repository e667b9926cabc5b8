// Stand-in for Jetpack Compose foundation's scroll orientation (androidx.compose.foundation.gestures.Orientation).
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
