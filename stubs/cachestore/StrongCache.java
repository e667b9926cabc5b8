// Stands in for Coil's strong memory cache store: sized by bitmap bytes, its evicted entries handed to the weak cache.
package cachestore;

import app.play.errors.ConnectionCallbacks;

import containers.BoundedCache;

import memorycache.CacheEntry;
import memorycache.CacheKey;
import memorycache.CacheTrimmer;

public final class StrongCache extends BoundedCache {
    private final ConnectionCallbacks owner;

    public StrongCache(int maxSize, ConnectionCallbacks owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((CacheEntry) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        CacheEntry entry = (CacheEntry) oldValue;
        ((CacheTrimmer) owner.listener).storeEvicted((CacheKey) key, entry.bitmap, entry.extras, entry.size);
    }
}
