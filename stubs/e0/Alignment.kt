// Minified names (e0.d_2, e0.i_2) of Jetpack Compose ui's Alignment; i_2 is the type of an icon's alignment that
// DispatchAction2 hands IconContainer, an Alignment (BiasAlignment implements it).
package e0

typealias d_2 = androidx.compose.ui.Alignment

interface i_2 : androidx.compose.ui.Alignment
