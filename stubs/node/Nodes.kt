// Made-up names (package node) of Jetpack Compose ui's node internals: the invalidation functions, observer nodes, lookahead, the root and the measure pass delegate.
package node

import modifier.Element

/** The invalidate functions of a modifier node: each marks the pass to be redone. */
object FocusOwner {
    /**
     * Each function here only sets a flag on the node, whereas Compose asks the node's layout node
     * and its owner to redo that pass.
     */
    @JvmStatic fun invalidateLayout(node: Element) {
        node.needsLayout = true
    }

    @JvmStatic fun invalidateMeasure(node: Element) {
        node.needsMeasure = true
    }

    @JvmStatic fun invalidateDraw(node: Element) {
        node.needsDraw = true
    }
}

/** A node told when the state it observed has changed. */
abstract class NodeOwner : Element() {
    abstract fun onInvalidated()
}

class LookaheadState(private val owner: Owner, var pending: Any?) {
    fun owner(): Owner = owner

    fun interface Owner {
        fun dispatch(value: Any?)
    }
}

class LayoutRoot {
    var wrapped: Layer? = null

    class Layer {
        var layerInvalid: Boolean = false

        fun invalidateLayer() {
            layerInvalid = true
        }
    }
}

/** The measure pass delegate: its layout state and the inner coordinator whose result places the children. */
class MeasureScope(val layoutState: UiNode.LayoutDelegate, private val inner: Coordinator) {
    fun innerNode(): Coordinator = inner

    class Coordinator(private val result: PlaceResult) {
        fun result(): PlaceResult = result
    }

    fun interface PlaceResult {
        fun place()
    }
}
