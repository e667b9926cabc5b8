// Stand-in for Jetpack Compose foundation's draggable (androidx.compose.foundation.gestures): the node keeps the drag's state and what runs when it stops; nothing here drags.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Described
import kotlinx.coroutines.CoroutineScope

/** Hands each drag's movement to [onDelta]. */
class DraggableState(val onDelta: (Float) -> Unit)

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState = remember { DraggableState(onDelta) }

class DraggableElement(val state: DraggableState, val orientation: Orientation, val enabled: Boolean, val onDragStopped: suspend CoroutineScope.(Float) -> Unit) :
    Modifier.Element, Described {
    override fun describe() = if (enabled) "[drag]" else "[drag disabled]"
}

/**
 * The element only records state, orientation and onDragStopped; no touch ever reaches onDelta or
 * onDragStopped.
 */
fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}
): Modifier = then(DraggableElement(state, orientation, enabled, onDragStopped))
