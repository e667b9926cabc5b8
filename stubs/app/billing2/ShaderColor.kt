// Stands in for Coil's RealWeakMemoryCache (kind 13): bitmaps held by weak references until collected.
package app.billing2

import android.graphics.Bitmap
import image.cache.CacheValue
import memorycache.CacheKey
import memorycache.CacheTrimmer
import java.lang.ref.WeakReference

class ShaderColor(val kind: Int, val flag: Byte) : CacheTrimmer {
    private val entries = HashMap<CacheKey, Pair<WeakReference<Bitmap>, Map<String, Any>>>()

    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        val (bitmap, extras) = entries[key] ?: return null
        return bitmap.get()?.let { CacheValue(it, extras) }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun storeEvicted(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        // This stub keeps one entry per key and replaces it on each store, while Coil's weak cache
        // keeps several bitmaps per key, ordered by size.
        entries[key] = WeakReference(bitmap) to (extras as Map<String, Any>)
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        entries.values.removeAll { it.first.get() == null }
    }
}
