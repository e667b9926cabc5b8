// Minified names (package t) of Jetpack Compose animation-core's Transition: its states, child transitions and animations, segments, the spring spec and the launch that moves it to its target.
package t

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A spring spec. */
class AnimationResult(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?)

object AnimationDefaults {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with [defaults] marking those left at 1, 1500 and null. */
    @JvmStatic
    fun defaultSpec(defaults: Int, visibilityThreshold: Any?): AnimationResult =
        AnimationResult(1f, 1500f, if (defaults and 4 != 0) null else visibilityThreshold)
}

/** A transition segment: from its initial to its target state. */
class AnimationValues(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial
    fun targetState(): Any? = target
}

class AnimationState

class ChildAnimation

class TransitionItem

/** A transition: its current and target state, its child transitions and animations. */
class TransitionState(var currentState: Any?, var targetState: Any?) {
    val transitions: MutableList<TransitionState> = ArrayList()
    val animations: MutableList<Any?> = ArrayList()
}

/** The animations running under one holder, and whether any runs. */
class TransitionHolder {
    val animations: MutableList<Any?> = ArrayList()
    val runningState: MutableState<Any?> = mutableStateOf(false)
}

/** The launched block: moves the transition, and its children, to their targets. */
class TransitionLaunchBlock(val state: TransitionState, completion: Continuation<Any?>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Jumps every state to its target at once and returns without suspending, unlike Compose's
     * Transition, which animates frame by frame and sets currentState only when its animations
     * finish.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        settle(state)
        return Unit
    }

    private fun settle(transition: TransitionState) {
        transition.currentState = transition.targetState
        transition.transitions.forEach { settle(it) }
    }
}
