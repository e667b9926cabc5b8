// Stand-in for a node's pending state.
package app.node;

public final class NodeState {
    public final Object value;

    public NodeState(Object value) {
        this.value = value;
    }
}
