/*
 * Mirrors one saved boolean as Compose state: it reads the value once at creation, writes it
 * through setEnabled and reads it again on sync.
 */
package notification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One switch of the settings: shown as [checked], saved through [save] when it is set. */
class SavedSwitch(private val saved: () -> Boolean, private val save: (Boolean) -> Unit) {
    var checked by mutableStateOf(saved())
        private set

    fun setEnabled(enabled: Boolean) {
        // Saves before updating the state, so the switch shown changes only after the save call
        // returns.
        save(enabled)
        checked = enabled
    }

    /** The switch shown follows the saved one. */
    fun sync() {
        checked = saved()
    }
}
