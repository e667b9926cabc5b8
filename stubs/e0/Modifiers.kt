// Minified names (package e0) of Jetpack Compose ui's Modifier and Alignment, joined to androidx.compose.ui.
package e0

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias r_2 = androidx.compose.ui.Modifier
typealias o_2 = androidx.compose.ui.Modifier.Companion
typealias b_2 = androidx.compose.ui.Alignment.Companion

/** The composed-modifier facade: d materializes a chain in the running composition. */
object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: r_2): r_2 = composer.materialize(modifier)
}
