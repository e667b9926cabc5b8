/*
 * Suspend function object for a coroutine launch. When animate is true and the swipe state has
 * settled at EndToStart, it calls reset, suspending until the row returns to Settled. The scope
 * argument is never read.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SwipeSettleCoroutine(
    val animate: Boolean,
    val swipeState: SwipeToDismissBoxState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // moves a row swiped to the end back to its resting position
        if (animate) {
            // Rows at StartToEnd or Settled are left as they are.
            if (swipeState.currentValue == SwipeToDismissBoxValue.EndToStart) {
                swipeState.reset()
            }
        }
    }
}
