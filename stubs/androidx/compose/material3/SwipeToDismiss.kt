// Stand-in for Jetpack Compose material3's swipe-to-dismiss state: where a row rests, and its reset.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SwipeToDismissBoxValue get() = value.value

    suspend fun reset() {
        value.value = SwipeToDismissBoxValue.Settled
    }
}
