// Stand-ins for Jetpack Compose's effect disposals by kind (minified B.DisposeAction) and a holder of listeners.
package B

import androidx.compose.runtime.DisposableEffectResult
import t.TransitionHolder
import t.TransitionState

/** Undoes, on dispose, what the effect of [kind] registered of [item] with [owner]. */
class DisposeAction(val owner: Any?, val kind: Int, val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (owner as TransitionHolder).animations.remove(item)
            12 -> (owner as TransitionState).transitions.remove(item)
            14 -> (owner as TransitionState).animations.remove(item)
            7 -> (owner as androidx.navigation.NavController).removeOnDestinationChangedListener(item as androidx.navigation.NavController.OnDestinationChangedListener)
            9 -> (owner as androidx.lifecycle.Lifecycle).removeObserver(item as androidx.lifecycle.LifecycleObserver)
            10 -> (owner as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(item as androidx.lifecycle.LifecycleObserver)
        }
    }

    /** The observer's disposal (kind 10): removes it from the owner's lifecycle. */
    constructor(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.LifecycleObserver) : this(owner, 10, observer)
}

class ObjectHolder {
    val listeners: MutableList<w.Listener> = ArrayList()
}
