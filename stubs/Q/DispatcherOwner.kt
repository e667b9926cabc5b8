// Minified name (Q.DispatcherOwner) of an anchored drag state: its offset and residual states.
package Q

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class DispatcherOwner {
    val dispatcher = Dispatch()

    class Dispatch {
        val offsetState: MutableFloatState = mutableFloatStateOf(0f)
        val residualState: MutableFloatState = mutableFloatStateOf(0f)
    }
}
