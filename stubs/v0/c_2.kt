// Minified name (v0.c_2) of Jetpack Compose animation's AnimatedContent in its compiled form, forwarding to it.
package v0

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * contentAlignment is ignored, and a null transitionSpec gives plain fades, not AnimatedContent's
 * default fade with scale-in.
 */
object c_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content); those passed as null keep their defaults. */
    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: ((Any?) -> Any?)?, contentAlignment: Any?, label: String,
        contentKey: ((Any?) -> Any?)?, content: (Any?, Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = AnimatedContent(
        targetState, modifier ?: Modifier,
        transitionSpec = { (transitionSpec ?: { fadeIn() togetherWith fadeOut() })(this) as ContentTransform },
        label = label, contentKey = contentKey ?: { it }
    ) { state: Any? -> content(this, state, composer, 0) }
}
