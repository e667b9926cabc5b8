// Stands in for Jetpack Compose's pointer-input NodeParent (made-up name app.ui2.NodeRegistry): the hit path's nodes
// under it, each dispatched to in turn. The event is the pointer event holder (selection.MultiTypeHolder, left out).
package app.ui2

import collection.KeyInfo
import androidx.compose.ui.layout.LayoutCoordinates
import pointer.Node

open class NodeRegistry {
    @JvmField
    val children = NodeList()

    // Whether any node under it takes part in this event.
    open fun buildCache(changes: KeyInfo, coordinates: LayoutCoordinates, event: Any?, isInBounds: Boolean): Boolean {
        var changed = false
        for (i in 0 until children.size) if ((children.content[i] as Node).buildCache(changes, coordinates, event, isInBounds)) changed = true
        return changed
    }

    // Nodes that no pointer hits any more leave the path.
    open fun cleanUpHits(event: Any?) {
        for (i in children.size - 1 downTo 0) {
            val child = children.content[i] as Node
            if (child.pointerIds.isEmpty()) children.removeAt(i) else child.cleanUpHits(event)
        }
    }
}

// Compose's MutableVector: its array and the count in use.
class NodeList {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    /**
     * Returns nothing here, where Compose's MutableVector.add returns true.
     */
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    /**
     * Returns nothing here, where MutableVector.removeAt gives back the removed element.
     */
    fun removeAt(index: Int) {
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
    }
}
