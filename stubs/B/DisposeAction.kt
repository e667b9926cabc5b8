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
        }
    }
}

class ObjectHolder {
    val listeners: MutableList<w.Listener> = ArrayList()
}
