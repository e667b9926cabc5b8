// Minified facade (E0.X_2) of the semantics checks Jetpack Compose ui's platform makes: y, whether a node is shown.
package E0

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.isVisible

object X_2 {
    @JvmStatic fun y(node: SemanticsNode): Boolean = node.isVisible
}
