/*
 * Produces one of two image-cache objects on demand from the application context, chosen by the
 * kind given at construction.
 */
package app.di

import android.content.Context
import com.iamviva.app.VivaApp
import disk.DiskCacheBuilder
import memory.MemoryCacheBuilder
import paths.Paths

// Kind 0 builds the memory cache; any other kind builds the disk cache in the app's cache directory.
class ImageLoaderFactory(app: VivaApp, kind: Int) : () -> Any {
    val kind: Int = kind
    val app: VivaApp = app

    /**
     * Nothing is stored between calls, so each invoke builds a fresh cache; kind 1 or -3 both take
     * the disk branch.
     */
    override fun invoke(): Any {
        val context: Context = app
        return when (kind) {
            0 -> {
                val builder = MemoryCacheBuilder(context)
                builder.memoryFraction = 0.1
                builder.enabled = true
                builder.createCaches()
            }
            else -> {
                val builder = DiskCacheBuilder()
                builder.maxSizePercent = 0.02
                val cacheDir = context.cacheDir
                builder.directory = Paths.fromFile(cacheDir)
                builder.build()
            }
        }
    }
}
