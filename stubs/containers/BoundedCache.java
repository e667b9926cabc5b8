// Stands in for androidx.collection's LruCache: entries by recent use, trimmed to a total size.
package containers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    public final Object lock = new Object();
    public int maxSize;
    public int currentSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    public BoundedCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    protected int sizeOf(Object key, Object value) {
        return 1;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    public final Object lookup(Object key) {
        synchronized (lock) {
            return map.get(key);
        }
    }

    /**
     * Null keys and values are stored here, where androidx.collection's LruCache throws
     * NullPointerException.
     */
    public final Object store(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            currentSize += sizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                currentSize -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimTo(maxSize);
        return previous;
    }

    public final Object evict(Object key) {
        Object previous;
        synchronized (lock) {
            previous = map.remove(key);
            if (previous != null) {
                currentSize -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, null);
        }
        return previous;
    }

    // Drops the least recently used entries until the size is at most the given one; -1 empties the cache.
    public final void trimTo(int size) {
        while (true) {
            Object key;
            Object value;
            synchronized (lock) {
                // An empty map ends the loop while currentSize is still above zero, where LruCache
                // throws IllegalStateException for inconsistent sizeOf results.
                if (currentSize <= size || map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
                Map.Entry<Object, Object> eldest = iterator.next();
                key = eldest.getKey();
                value = eldest.getValue();
                iterator.remove();
                currentSize -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }
}
