// Minified names (package D0) of Jetpack Compose ui's ContentDrawScope, LayoutNode and the composition-local read of a modifier node.
package D0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

typealias DrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias UiNode = node.UiNode

/**
 * Compose's currentValueOf instead throws for a detached node.
 */
object NodeUtils {
    /** The value of [local] where [node] is attached; its default when not attached. */
    @JvmStatic
    fun <T> currentValueOf(node: Modifier.Node, local: CompositionLocal<T>): T =
        (node.layoutNode?.compositionLocalMap ?: CompositionLocalMap.Empty).get(local)
}
