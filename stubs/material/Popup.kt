// Stand-ins for Jetpack Compose material3's popup and swipe-to-dismiss state as compiled code reads them.
package material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import coroutines.PendingResume

enum class PopupDismissReason { Dismissed }

class PopupState {
    val visible: MutableState<Any?> = mutableStateOf(false)
}

class PopupHolder(val continuation: PendingResume)

object SwipeDismissDefaults {
    @JvmField val target: Any = androidx.compose.material3.SwipeToDismissBoxValue.Settled
}

class SwipeState {
    val controller = Controller()

    /** Moves the swipe to its target and reports where it settled. */
    class Controller {
        var current: Any? = null

        fun settle(target: Any): Any {
            current = target
            return target
        }
    }
}
