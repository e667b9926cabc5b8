// Made-up name (layout.MessageTarget) of Jetpack Compose's LayoutCoordinates, joined to the stand-in.
package layout

typealias MessageTarget = androidx.compose.ui.layout.LayoutCoordinates
