// Minified name (C6.TrackingUtils) of Jetpack Compose ui's VelocityTracker.addPointerInputChange and of Kotlin's require failure.
package C6

import M4.NodeRef
import androidx.compose.ui.input.pointer.PointerInputChange

object TrackingUtils {
    /** Adds the change's position at its time to both axis trackers. */
    @JvmStatic
    fun addPointerInputChange(tracker: NodeRef, change: PointerInputChange) {
        // Unlike Compose, skips historical samples and never resets on a down.
        tracker.xTracker.addDataPoint(change.uptimeMillis, change.position.x)
        tracker.yTracker.addDataPoint(change.uptimeMillis, change.position.y)
        tracker.lastEventTime = change.uptimeMillis
    }

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
