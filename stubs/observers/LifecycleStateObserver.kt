// Stand-in for lifecycle-runtime-compose's observer lambdas by kind; kind 3 (currentStateAsState) writes each event's target state into the state.
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

class LifecycleStateObserver(val kind: Int, val state: MutableState<Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event.targetState
    }
}
