// Minified names (package s) of compiled Compose helpers (hash steps, the composite-key-hash update) and of the lazy list scope.
package s

import androidx.compose.runtime.Composer

object a_2 {
    /** One step of a generated hashCode: adds [value]'s hash to [result], then multiplies. */
    @JvmStatic fun b(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier

    /** Stores the composite key hash in the slot just read and sets it on the current node. */
    @JvmStatic
    fun <T> h(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}

/** Minified name of the lazy list scope. */
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
