// Minified names (package K0) of Jetpack Compose ui's semantics node, properties, actions and scroll range.
package K0

typealias o_2 = androidx.compose.ui.semantics.SemanticsNode
typealias r_2 = androidx.compose.ui.semantics.SemanticsProperties
typealias i_2 = androidx.compose.ui.semantics.SemanticsActions
typealias h = androidx.compose.ui.semantics.ScrollAxisRange
