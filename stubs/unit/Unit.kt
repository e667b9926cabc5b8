// Made-up names (package unit) of Jetpack Compose's Density and LayoutDirection, joined to the stand-ins.
package unit

typealias DensityProvider = androidx.compose.ui.unit.Density
typealias Bounds = androidx.compose.ui.unit.LayoutDirection
