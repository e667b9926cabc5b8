// Minified names (package K0) of Jetpack Compose ui's semantics node, properties, actions and scroll range.
package K0

import androidx.compose.ui.semantics.semantics

typealias o_2 = androidx.compose.ui.semantics.SemanticsNode
typealias r_2 = androidx.compose.ui.semantics.SemanticsProperties
typealias i_2 = androidx.compose.ui.semantics.SemanticsActions
typealias h = androidx.compose.ui.semantics.ScrollAxisRange

/** Modifier.semantics under its minified name. */
object l_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Any?) =
        modifier.semantics(mergeDescendants) { properties(this) }
}
