// Made-up names (package scrolling) of Jetpack Compose foundation's scroll state and orientation, joined to them.
package scrolling

typealias ScrollState = androidx.compose.foundation.ScrollState
typealias Axis = androidx.compose.foundation.gestures.Orientation
