// Made-up name (geometry.Bounds) of Compose ui's Rect.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
