// Made-up name (app.flow.InteractionFlagsHolder) of Compose material's interaction state: flagState holds the focus (1), hover (2) and press (4) bits in progress.
package app.flow

import androidx.compose.runtime.mutableIntStateOf

class InteractionFlagsHolder {
    class FlagState {
        private val state = mutableIntStateOf(0)
        val value: Int get() = state.intValue

        fun update(flags: Int) {
            state.intValue = flags
        }
    }

    @JvmField
    val flagState = FlagState()
}
