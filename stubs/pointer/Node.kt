// Stands in for Jetpack Compose's pointer-input hit path Node (package pointer): its modifier node, the pointers that hit
// it, and the passes each event goes through, parents before children on the way in and after them on the way out.
package pointer

import androidx.compose.ui.input.pointer.PointerEventPass
import app.ui2.NodeRegistry
import collection.KeyInfo
import collection.ValueBucket
import androidx.compose.ui.layout.LayoutCoordinates
import modifier.ModifierNode

class Node(@JvmField val modifierNode: ModifierNode) : NodeRegistry() {
    @JvmField
    var isIn = true

    @JvmField
    val pointerIds = ArrayList<Long>()

    override fun buildCache(changes: KeyInfo, coordinates: LayoutCoordinates, event: Any?, isInBounds: Boolean): Boolean {
        super.buildCache(changes, coordinates, event, isInBounds)
        return pointerIds.any { changes.get(it) != null }
    }

    fun dispatchMainPass(event: Any?, isInBounds: Boolean): Boolean {
        if (pointerIds.isEmpty()) return false
        modifierNode.onPointerEvent(event, PointerEventPass.Initial)
        for (i in 0 until children.size) (children.content[i] as Node).dispatchMainPass(event, isInBounds)
        modifierNode.onPointerEvent(event, PointerEventPass.Main)
        return true
    }

    fun dispatchFinalPass(event: Any?): Boolean {
        if (pointerIds.isEmpty()) return false
        modifierNode.onPointerEvent(event, PointerEventPass.Final)
        for (i in 0 until children.size) (children.content[i] as Node).dispatchFinalPass(event)
        return true
    }

    // A pointer that no longer hits this node is dropped from it, and from the nodes under it.
    fun removeInvalidPointerIds(pointerId: Long, hitNodes: ValueBucket) {
        if (this !in hitNodes) pointerIds.remove(pointerId)
        for (i in 0 until children.size) (children.content[i] as Node).removeInvalidPointerIds(pointerId, hitNodes)
    }
}
