// Made-up name (nodes.NodeOwners) of Jetpack Compose ui's DelegatableNode.requireOwner.
package nodes

object NodeOwners {
    /** The host view that owns the node. */
    fun requireOwner(node: interop.FocusGroupNode): ui.ComposeHostView = node.owner
}
