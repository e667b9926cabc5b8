// Minified names (package G) of Jetpack Compose foundation's text drag observer and the compiled lambda that hands it each move.
package G

import androidx.compose.foundation.text.selection.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

typealias t0_2 = TextDragObserver

/** Kind 1: each move of a long-press drag goes to the observer as the distance from the one before. */
class n0_2(val observer: TextDragObserver, val kind: Int) : (PointerInputChange) -> Unit {
    private var last: Offset? = null

    override fun invoke(change: PointerInputChange) {
        // First move sends Offset.Zero here; foundation passes its actual drag change.
        observer.onDrag(change.position - (last ?: change.position))
        last = change.position
        change.consume()
    }
}
