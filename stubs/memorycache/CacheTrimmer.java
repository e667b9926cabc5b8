// Stands in for Coil's WeakMemoryCache (also called image.cache.CacheTrimmer): holds what the strong cache lets go.
package memorycache;

import android.graphics.Bitmap;

import image.cache.CacheValue;

import java.util.Map;

public interface CacheTrimmer {
    CacheValue get(CacheKey key);

    void storeEvicted(CacheKey key, Bitmap bitmap, Map extras, int size);

    void onTrimMemory(int level);
}
