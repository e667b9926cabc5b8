// Made-up names (package unit) of Jetpack Compose ui unit's Density and LayoutDirection, joined to them.
package unit

typealias DensityProvider = androidx.compose.ui.unit.Density
typealias Direction = androidx.compose.ui.unit.LayoutDirection
