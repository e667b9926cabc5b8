// Stand-in for Compose runtime's MutableVector: items in an array that grows, size of them used.
package app.collections;

import java.util.Arrays;

public final class NodeArray2 {
    public Object[] items;
    public int size;

    public NodeArray2(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2 + 1);
        }
        items[size++] = item;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
