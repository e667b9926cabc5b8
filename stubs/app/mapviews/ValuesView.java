// Stands in for the bundled persistent map's values view.
package app.mapviews;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView<T> extends AbstractCollection<T> {
    private final MapImpl map;

    public ValuesView(MapImpl map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) map.entries.values().iterator();
    }

    @Override
    public int size() {
        return map.count;
    }
}
