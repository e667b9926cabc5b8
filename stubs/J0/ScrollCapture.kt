// Minified names (package J0) of Jetpack Compose ui's scroll capture: a candidate node, and the visitor that takes each one.
package J0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** ScrollCaptureCandidate: a scrolling node, its depth among candidates, its bounds and its coordinates. */
data class m_2(val node: SemanticsNode, val depth: Int, val viewportBoundsInWindow: IntRect, val coordinates: LayoutCoordinates)

typealias k = (m_2) -> Unit
