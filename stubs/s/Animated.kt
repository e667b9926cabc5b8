// Minified names (package s) of Jetpack Compose animation's AnimatedContent pieces: the target sizes, the size-transform spec and its state, and the z-index state of a scrolled item.
package s

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/** The AnimatedContent scope: each target state's measured size, as a state. */
class ItemHolder {
    val targetSizeMap: MutableMap<Any?, State<Any?>> = LinkedHashMap()
}

/** SizeTransform: the spec it gives for a size change from an initial to a target size. */
class AnimationSpec(val specFactory: (Any?, Any?) -> Any?)

class AnimationHolder {
    val specState: MutableState<Any?> = mutableStateOf(null)
}

class ScrollState {
    val zIndex: MutableFloatState = mutableFloatStateOf(0f)
}

/** The scope of AnimatedVisibility's content. */
typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
