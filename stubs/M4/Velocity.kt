// Minified names (package M4) of Jetpack Compose ui's VelocityTracker and of an anchored drag's offset dispatcher.
package M4

import Q.DispatcherOwner
import y0.AxisTracker

class NodeRef {
    val xTracker = AxisTracker()
    val yTracker = AxisTracker()
    var lastEventTime: Long = 0L
}

/** Moves its owner's offset by a delta, kept within [min] and [max]. */
class Dispatcher(val owner: DispatcherOwner, val min: Float, val max: Float) {
    fun adjust(delta: Float): Float = (owner.dispatcher.offsetState.floatValue + delta).coerceIn(min, max)
}
