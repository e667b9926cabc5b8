// Stands in for the bundled persistent map's entries view (kind 0) and keys view (kind 1).
package app.mapviews;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView<T> extends AbstractSet<T> {
    private final MapImpl map;
    private final int kind;

    public EntrySetView(MapImpl map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) (Iterator<?>) (kind == 0 ? map.entries.entrySet().iterator() : map.entries.keySet().iterator());
    }

    @Override
    public int size() {
        return map.count;
    }
}
