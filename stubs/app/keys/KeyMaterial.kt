// Stands in for Coil's EmptyStrongMemoryCache (kind 14): keeps nothing itself and hands everything to the weak cache.
package app.keys

import android.graphics.Bitmap
import image.cache.CacheValue
import memorycache.CacheKey
import memorycache.CacheListener
import memorycache.CacheTrimmer

class KeyMaterial(val kind: Int, val trimmer: CacheTrimmer) : CacheListener {
    /**
     * Coil's EmptyStrongMemoryCache returns null here; this stub asks the trimmer.
     */
    override fun get(key: CacheKey): CacheValue? = trimmer.get(key)

    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) =
        trimmer.storeEvicted(key, bitmap, extras, bitmap.allocationByteCount)

    override fun onTrimMemory(level: Int) = trimmer.onTrimMemory(level)
}
