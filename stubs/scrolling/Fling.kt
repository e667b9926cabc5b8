// Made-up name (scrolling.Fling) of Jetpack Compose foundation's FlingBehavior, joined to it.
package scrolling

typealias Fling = androidx.compose.foundation.gestures.FlingBehavior
