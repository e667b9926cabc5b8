// Stand-in for androidx.arch.core's SafeIterableMap: entries in insertion order, with the iterators walking it.
package app.iterable;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class IterableMap extends LinkedHashMap<Object, Object> {
    public final WeakHashMap<MapIterator, Boolean> iterators = new WeakHashMap<>();
}
