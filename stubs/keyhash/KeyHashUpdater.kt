// Made-up name (keyhash.KeyHashUpdater) of the compiled composite-key-hash update, forwarding to s.a_2.h.
package keyhash

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = s.a_2.h(hash, composer, value, setter)
}
