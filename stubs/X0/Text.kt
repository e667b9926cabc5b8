// Minified names (package X0) of Jetpack Compose ui text's TextAlign and TextDecoration.
package X0

typealias g_2 = androidx.compose.ui.text.style.TextAlign
typealias h = androidx.compose.ui.text.style.TextDecoration
typealias f_2 = androidx.compose.ui.text.style.ResolvedTextDirection
