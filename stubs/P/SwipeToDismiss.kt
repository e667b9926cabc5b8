// Minified name (P.g2_2) of Jetpack Compose material3's SwipeToDismissBoxState.
package P

typealias g2_2 = androidx.compose.material3.SwipeToDismissBoxState
