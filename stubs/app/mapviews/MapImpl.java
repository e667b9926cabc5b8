// Stands in for the bundled persistent map that ReadOnlyMap is the base of: a fixed copy of the given entries.
package app.mapviews;

import app.collect.ReadOnlyMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapImpl extends ReadOnlyMap<Object, Object> {
    final Map<Object, Object> entries;
    public final int count;

    public MapImpl(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        this.count = entries.size();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
