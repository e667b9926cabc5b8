// Stand-in for Jetpack Compose ui's resource caches: resolved TypedValues by resource id (an open-addressing int map, as
// painterResource fills it) and parsed vectors held weakly by theme and id; their composition locals.
package androidx.compose.ui.res

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

class IntValueTable {
    @JvmField var keys = IntArray(8)
    @JvmField var values = arrayOfNulls<Any?>(8)
    private var used = BooleanArray(8)
    private var size = 0

    private fun slot(key: Int) = ((key * -0x61c88647) ushr 1) % keys.size

    fun get(key: Int): Any? {
        var i = slot(key)
        while (used[i]) {
            if (keys[i] == key) return values[i]
            i = (i + 1) % keys.size
        }
        return null
    }

    /** The slot of [key], taken (growing the table first when half full) if [key] is new. */
    fun indexFor(key: Int): Int {
        if ((size + 1) * 2 > keys.size) grow()
        var i = slot(key)
        while (used[i]) {
            if (keys[i] == key) return i
            i = (i + 1) % keys.size
        }
        used[i] = true
        keys[i] = key
        size++
        return i
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val oldUsed = used
        keys = IntArray(oldKeys.size * 2)
        values = arrayOfNulls(keys.size)
        used = BooleanArray(keys.size)
        size = 0
        for (j in oldKeys.indices) if (oldUsed[j]) values[indexFor(oldKeys[j])] = oldValues[j]
    }
}

class ResourceIdCache {
    @JvmField val values = IntValueTable()
}

class ImageVectorCache {
    data class Key(val theme: Resources.Theme, val id: Int)

    class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Only the map is kept; Compose's cache also has get, set, clear and pruning by changed
     * configuration flags.
     */
    @JvmField val entries = HashMap<Key, WeakReference<ImageVectorEntry>>()
}

val LocalImageVectorCache = staticCompositionLocalOf { ImageVectorCache() }

val LocalResourceIdCache = staticCompositionLocalOf { ResourceIdCache() }
