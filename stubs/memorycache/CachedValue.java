// Stands in for Coil's MemoryCache.Value under this name; the class is image.cache.CacheValue.
package memorycache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedValue extends image.cache.CacheValue {
    public CachedValue(Bitmap bitmap, Map extras) {
        super(bitmap, extras);
    }
}
