// Stand-in for androidx.collection's ArraySet.
package containers;

import java.util.LinkedHashSet;

/**
 * Keeps insertion order, unlike ArraySet, which iterates in hash order.
 */
public final class SmallSet<E> extends LinkedHashSet<E> {
    public SmallSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
