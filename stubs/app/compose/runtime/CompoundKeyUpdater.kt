// Made-up name (app.compose.runtime.CompoundKeyUpdater) of Compose's compiled set-composite-key-hash step, joined to s.a_2.h.
package app.compose.runtime

import androidx.compose.runtime.Composer

object CompoundKeyUpdater {
    fun <T> update(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = s.a_2.h(hash, composer, value, setter)
}
