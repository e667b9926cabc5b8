// Stand-in for Jetpack Compose ui's SubcomposeLayoutState: its root node, the child count it recorded and its slots.
package measure

import node.UiNode

class LayoutStateHolder(private val state: State) {
    fun state(): State = state

    class State(val root: UiNode) {
        var childCount: Int = 0
        val slots: MutableMap<Any?, Slot> = LinkedHashMap()
    }

    class Slot {
        var dirty: Boolean = false
    }
}
