// Stand-in for Jetpack Compose foundation's drag and long-press detection (androidx.compose.foundation.gestures), over the events a pointer scope hands out.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.withTimeoutOrNull

/** Waits out the long-press timeout: the pointer's last change if it is still down then, null if it was lifted or taken first. */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: PointerId): PointerInputChange? {
    var current = currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    if (!current.pressed) return null
    val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == current.id } ?: break
            current = change
            if (!change.pressed || change.isConsumed) break
        }
        true
    }
    return if (ended == null) current else null
}

/** Hands each move of the pointer to [onDrag]: true once it is lifted, false if another handler took it or it went away. */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        // Every event reaches onDrag, moved or not; the library passes only moves and follows
        // another pointer still down when this one lifts.
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (change.isConsumed) return false
        if (!change.pressed) return true
        onDrag(change)
    }
}
