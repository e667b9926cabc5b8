/*
 * Serves as a transition callback: kind 17 returns a fade-in paired with a fade-out, and any other
 * kind returns the value's class.
 */
package transitions

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Kind 17: a screen's state switch fades; kind 18: its content key, the kind of state, so a new state of the same kind keeps its content. */
class AnimationLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 17) fadeIn() togetherWith fadeOut() else value!!::class
}
