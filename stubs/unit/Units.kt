// Made-up name (unit.Direction) of Jetpack Compose ui unit's LayoutDirection, joined to it.
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
