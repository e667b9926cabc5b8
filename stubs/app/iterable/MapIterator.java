// Stand-in for SafeIterableMap's iterator: walks a copy of the entries, so a change while iterating is safe.
package app.iterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public MapIterator(IterableMap map) {
        // Entries removed mid-walk still come back, unlike in SafeIterableMap.
        entries = new ArrayList<>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
