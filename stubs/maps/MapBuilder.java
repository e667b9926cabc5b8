// Stands in for Dagger's MapBuilder: a map of a known size, filled in order, then read-only.
package maps;

import collect.ReadOnlyMap;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> contributions;

    public MapBuilder(int size) {
        contributions = new LinkedHashMap<>(size);
    }

    public MapBuilder put(Object key, Object value) {
        contributions.put(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return new ReadOnlyMap(contributions);
    }
}
