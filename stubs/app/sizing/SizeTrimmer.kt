// Stands in for Coil's EmptyWeakMemoryCache (kind 23): keeps nothing.
package app.sizing

import android.graphics.Bitmap
import image.cache.CacheValue
import memorycache.CacheKey
import memorycache.CacheTrimmer

class SizeTrimmer(val kind: Int) : CacheTrimmer {
    override fun get(key: CacheKey): CacheValue? = null

    override fun storeEvicted(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {}

    override fun onTrimMemory(level: Int) {}
}
