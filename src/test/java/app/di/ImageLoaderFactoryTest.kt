/*
 * Builds the image loader's caches and checks their sizes and their behaviour. Under Robolectric,
 * the memory class, the low-RAM flag and the volume stats are set through shadows. Memory caches
 * are unwrapped through a chain of casts to reach the underlying `StrongCache`. The tests then
 * check how entries overflow into the weak cache and how trimming shrinks the store.
 */
package app.di

import android.app.ActivityManager
import android.graphics.Bitmap
import app.keys.KeyMaterial
import app.play.errors.ConnectionCallbacks
import cachestore.StrongCache
import com.iamviva.app.VivaApp
import disk.DiskCache
import image.cache.CacheKey
import image.cache.MemoryCacheFactory
import image.cache.MemoryCaches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

// Job 26: the image loader's memory and disk caches, sized from the memory class and the cache volume.
@RunWith(RobolectricTestRunner::class)
class ImageLoaderFactoryTest {
    /**
     * This test class relies on the test application being a `VivaApp`.
     */
    private val app = RuntimeEnvironment.getApplication() as VivaApp
    /**
     * The `ActivityManager` shadow lets each test set the memory class and the low-RAM flag before
     * a factory reads them.
     */
    private val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))

    /**
     * Unwraps `strongCache` down to its `StrongCache` store. These casts hold only when the memory
     * share is nonzero, because a zero share gives a `KeyMaterial` instead.
     */
    private fun strongCache(caches: Any) = ((caches as MemoryCaches).strongCache as ConnectionCallbacks).cache as StrongCache

    @Test
    fun cachesAreSizedFromTheMemoryClassAndTheDiskSize() {
        // The memory class is in megabytes: 256 × 1048576 = 268435456 bytes. 10% of that,
        // truncated, is 26843545. Going by the casts, the second argument of `ImageLoaderFactory`
        // selects memory caches with 0.
        activityManager.setMemoryClass(256)
        // 10% of 256 MB.
        assertEquals(26843545, strongCache(ImageLoaderFactory(app, 0).invoke()).maxSize)

        // 2% of a 1 GiB volume; a 100 MiB volume is raised to the 10 MB floor.
        ShadowStatFs.registerStats(app.cacheDir, 262144, 262144, 262144)
        // 262144 blocks of 4096 bytes make 1073741824 bytes. 2% of that is 21474836.48, truncated
        // to 21474836. The argument 1 makes `invoke` return a `DiskCache`.
        assertEquals(21474836L, (ImageLoaderFactory(app, 1).invoke() as DiskCache).maxSize)
        // 25600 × 4096 = 104857600 bytes. 2% of that is 2097152, which is below 10485760, so the
        // floor value is used instead.
        ShadowStatFs.registerStats(app.cacheDir, 25600, 25600, 25600)
        assertEquals(10485760L, (ImageLoaderFactory(app, 1).invoke() as DiskCache).maxSize)
    }

    @Test
    fun lowRamDevicesTakeLessAndAZeroShareDisablesTheStrongCache() {
        activityManager.setMemoryClass(128)
        // The low-RAM flag raises the share. 128 MB is 134217728 bytes, and 15% of that truncates
        // to 20132659.
        activityManager.setIsLowRamDevice(true)
        // 15% of 128 MB.
        assertEquals(20132659, strongCache(MemoryCacheFactory(app).createCaches()).maxSize)
        val factory = MemoryCacheFactory(app)
        // The fraction is set before `createCaches`, because the caches read it at creation time.
        factory.memoryFraction = 0.0
        // With a zero share, `createCaches` returns a strong cache of class `KeyMaterial`, not the
        // `ConnectionCallbacks` type the other cases cast to.
        assertEquals(KeyMaterial::class.java, factory.createCaches().strongCache.javaClass)
    }

    @Test
    fun aBitmapLargerThanTheCacheGoesToTheWeakCacheAndTrimmingHalves() {
        val caches = MemoryCacheFactory(app).createCaches()
        val strong = caches.strongCache as ConnectionCallbacks
        val store = strong.cache as StrongCache
        // An ARGB_8888 bitmap takes 4 bytes per pixel, so this 2×2 bitmap takes 16 bytes and the
        // 1×1 one below takes 4.
        val big = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val small = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        store.maxSize = 10
        strong.put(CacheKey("big", emptyMap()), big, emptyMap<String, Any>())
        assertNull(strong.get(CacheKey("big", emptyMap())))
        // The rejected bitmap is still reachable, through the weak cache under the same key.
        assertNotNull(caches.weakCache.get(CacheKey("big", emptyMap())))

        store.maxSize = 40
        // Ten different keys of 4 bytes each fill the 40-byte store exactly, so nothing is
        // evicted.
        for (i in 0..9) strong.put(CacheKey("k$i", emptyMap()), small, emptyMap<String, Any>())
        assertEquals(40, store.currentSize)
        // At trim level 15 the store halves, from 40 to 20 bytes.
        strong.onTrimMemory(15)
        assertEquals(20, store.currentSize)
        // At trim level 40 the store empties completely.
        strong.onTrimMemory(40)
        assertEquals(0, store.currentSize)
    }
}
