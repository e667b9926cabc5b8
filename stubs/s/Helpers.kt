// Minified helper facade (package s) of compiled Compose code: hash steps and the composite-key-hash update.
package s

import androidx.compose.runtime.Composer

object a_2 {
    /** One step of a generated hashCode: adds [value]'s hash to [result], then multiplies. */
    @JvmStatic fun b(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier

    /** Stores the composite key hash in the slot just read and sets it on the current node. */
    @JvmStatic
    fun h(hash: Int, composer: Composer, value: Int, setter: Any.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
