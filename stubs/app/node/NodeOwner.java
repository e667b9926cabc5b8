// Stand-in for the owner of nodes: its transaction maps each updated node to its pending state.
package app.node;

import app.collections.IdentityArrayMap;

public final class NodeOwner {
    public final Object transaction = new IdentityArrayMap();

    public static NodeOwner ownerOf(LayoutNode node) {
        return node.owner;
    }
}
