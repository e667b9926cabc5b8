// Made-up name (node.UiNode) of Jetpack Compose ui's LayoutNode as its measure and placement passes see it; the text renderer's tree is androidx.compose.ui.node.LayoutNode.
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import vectors.NodeArray

class UiNode {
    private val childNodes = MutableVector<UiNode>()
    private val delegate = LayoutDelegate(this)
    val chain = NodeChain()
    var modifier: Modifier = Modifier
    var locked: Boolean = false
    var measurePending: Boolean = false
    var zOrderInvalid: Boolean = false
    var placementInvalid: Boolean = false

    fun children(): NodeArray = NodeArray(childNodes)
    fun childrenVector(): MutableVector<UiNode> = childNodes
    fun isLocked(): Boolean = locked
    fun layoutDelegate(): LayoutDelegate = delegate
    fun measurePass(): MeasurePass = delegate.measurePass
    fun placeOrder(): Int = delegate.measurePass.placeOrder

    fun invalidateZOrder() {
        zOrderInvalid = true
    }

    fun invalidatePlacement() {
        placementInvalid = true
    }

    fun applyModifier(modifier: Modifier) {
        this.modifier = modifier
    }

    /** The head of the node's modifier chain. */
    class NodeChain {
        var head: Any? = null
    }

    class LayoutDelegate(val node: UiNode) {
        var childCounter: Int = 0
        val measurePass = MeasurePass()
        var lookaheadPass: MeasurePass? = null
    }

    class MeasurePass {
        var layoutPending: Boolean = false
        var placeOrder: Int = Int.MAX_VALUE
        var previousPlaceOrder: Int = Int.MAX_VALUE
        var isPlaced: Boolean = false
        var usage: Int = 0
        val alignmentLines = AlignmentLines()

        fun markNotPlaced() {
            isPlaced = false
        }
    }

    class AlignmentLines {
        var usedDuringLayout: Boolean = false
        var previousUsedDuringLayout: Boolean = false
    }

    companion object {
        /** Marks [node] to be measured again; the mask is the compiled default-arguments mask. */
        @JvmStatic
        fun requestRemeasure(node: UiNode, forceRequest: Boolean, mask: Int) {
            // Only sets measurePending and ignores forceRequest, whereas Compose's LayoutNode asks
            // its attached owner to schedule a measure and forces it when forceRequest is true.
            node.measurePending = true
        }
    }
}
