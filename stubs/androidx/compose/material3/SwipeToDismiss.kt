// Stand-in for Jetpack Compose material3's swipe-to-dismiss state: where a row rests, and its reset.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SwipeToDismissBoxValue get() = value.value

    /**
     * Snaps to Settled at once, where material3 animates back.
     */
    suspend fun reset() {
        value.value = SwipeToDismissBoxValue.Settled
    }

    /** The row's drag (minified b): [k] its progress, 0 while settled, 1 once swiped away (no drag goes between here). */
    val b: Drag get() = Drag(androidx.compose.runtime.derivedStateOf { if (currentValue == SwipeToDismissBoxValue.Settled) 0f else 1f })

    class Drag(@JvmField val k: androidx.compose.runtime.State<Any?>)

    /** How far the row is swiped: 0 while settled, 1 once swiped away. */
    val progress: Float get() = b.k.value as Float
}
