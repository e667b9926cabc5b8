// Stand-in for Jetpack Compose ui's modifier-node observer queues: nodes and owners with the read-observing task queued for each.
package app.wrapper

import androidx.compose.runtime.collection.MutableVector
import modifier.Element
import node.NodeOwner

class ObserverSet {
    var scheduled: Boolean = false
    val layoutNodes = MutableVector<Any>()
    val layoutTasks = MutableVector<TaskHolder>()
    val owners = MutableVector<NodeOwner>()
    val ownerTasks = MutableVector<TaskHolder>()

    companion object {
        /** Runs [task] for [node]; a node that is an owner is collected to be told it was invalidated. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun notifyNode(node: Element, task: TaskHolder, checked: HashSet<NodeOwner>) {
            (task.task as () -> Any?).invoke()
            if (node is NodeOwner) checked.add(node)
        }
    }
}
