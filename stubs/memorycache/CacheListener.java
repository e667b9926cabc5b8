// Stands in for Coil's StrongMemoryCache (also called image.cache.CacheListener).
package memorycache;

import android.graphics.Bitmap;

import image.cache.CacheValue;

import java.util.Map;

public interface CacheListener {
    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras);

    void onTrimMemory(int level);
}
