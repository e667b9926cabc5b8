// Minified name (e0.d_2) of Jetpack Compose ui's Alignment.
package e0

typealias d_2 = androidx.compose.ui.Alignment
