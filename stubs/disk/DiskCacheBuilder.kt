// Stands in for Coil's DiskCache.Builder: a share of the cache directory's volume, kept within 10 MB and 250 MB.
package disk

import android.os.StatFs
import okio.Path

class DiskCache(val directory: Path, val maxSize: Long)

class DiskCacheBuilder {
    var directory: Path? = null
    var maxSizePercent = 0.02

    fun build(): DiskCache {
        val directory = checkNotNull(directory) { "directory == null" }
        val maxSize = try {
            val dir = directory.toFile().apply { mkdir() }
            val stats = StatFs(dir.absolutePath)
            (maxSizePercent * stats.blockCountLong * stats.blockSizeLong).toLong().coerceIn(10L * 1024 * 1024, 250L * 1024 * 1024)
        } catch (_: Exception) {
            10L * 1024 * 1024
        }
        return DiskCache(directory, maxSize)
    }
}
