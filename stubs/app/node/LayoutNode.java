// Stand-in for a node whose state is committed from its owner's transaction.
package app.node;

public final class LayoutNode {
    public final NodeOwner owner;
    public Object committed;

    public LayoutNode(NodeOwner owner) {
        this.owner = owner;
    }
}
