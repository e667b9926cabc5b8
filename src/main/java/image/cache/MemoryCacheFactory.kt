/*
 * Builds the in-memory caches by picking a trimmer first and then sizing a strong cache as a
 * fraction of the app's heap class. When caching is disabled, the fraction is not positive or the
 * computed size is not positive, it uses the other cache type with the same trimmer.
 */
package image.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.billing2.ShaderColor
import app.play.errors.ConnectionCallbacks
import app.sizing.SizeTrimmer
import app.keys.KeyMaterial

class MemoryCacheFactory(val context: Context) {
    
    var enabled: Boolean = true
    
    var memoryFraction: Double = 0.2
    
    init {
        // Low-RAM devices get 0.15 of the heap and others get 0.2; if getting the ActivityManager
        // throws, including the !! on a null service, the value stays 0.2.
        memoryFraction = try {
            val am = context.getSystemService(ActivityManager::class.java)!!
            if (am.isLowRamDevice) 0.15 else 0.2
        } catch (e: Exception) { 0.2 }
    }
    
    val usePoolStrategy: Boolean = true
    
    fun createCaches(): MemoryCaches {
        val trimmer: CacheTrimmer = when {
            usePoolStrategy -> ShaderColor(13, 0.toByte())
            else -> SizeTrimmer(23)
        }
        
        val strongCache: CacheListener = when {
            enabled && memoryFraction > 0 -> {
                val percent = memoryFraction
                val size = calculateMemoryCacheSize(percent)
                // Zero is possible when the fraction or the memory class rounds to nothing, so the
                // size is checked before a sized cache is built.
                if (size > 0) {
                    ConnectionCallbacks(size, trimmer)
                } else {
                    KeyMaterial(14, trimmer)
                }
            }
            else -> KeyMaterial(14, trimmer)
        }
        
        return MemoryCaches(
            strongCache,
            trimmer
        )
    }
    
    private fun calculateMemoryCacheSize(percent: Double): Int {
        // Falls back to a 256 MB memory class when the ActivityManager can't be queried
        val memoryClass = try {
            val am = context.getSystemService(ActivityManager::class.java)!!
            // With FLAG_LARGE_HEAP set the app may use the larger figure, so largeMemoryClass is
            // read instead of memoryClass.
            val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (largeHeap) am.largeMemoryClass else am.memoryClass
        } catch (e: Exception) { 256 }
        // Memory class is in megabytes, so for example 0.2 * 256 * 1024 * 1024 = 53687091.2, which
        // toInt() truncates to 53687091 bytes.
        val bytes = (percent * memoryClass * 1024 * 1024).toInt()
        return bytes
    }
}
