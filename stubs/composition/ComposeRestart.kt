// Made-up name (composition.ComposeRestart) of Jetpack Compose's compiled composite-key-hash update step.
package composition

import androidx.compose.runtime.Composer

object ComposeRestart {
    /** Stores the composite key hash in the slot just read and sets it on the current node. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
