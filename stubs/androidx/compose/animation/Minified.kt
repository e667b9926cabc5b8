// Minified names (androidx.compose.animation a_2, b_2) of AnimatedVisibility and animateContentSize in their compiled forms.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * label, changed and defaults are dropped, and content always runs with changed 0 under the
 * current composer.
 */
object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); content is (scope, composer, changed). */
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: B7.f_2, composer: Composer, changed: Int, defaults: Int
    ) = AnimatedVisibility(visible, modifier ?: Modifier, enter, exit) { content.a(this, currentComposer, 0) }
}

object b_2 {
    /** Modifier.animateContentSize(animationSpec). */
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<*>): Modifier =
        @Suppress("UNCHECKED_CAST") Modifier.animateContentSize(animationSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)
}
