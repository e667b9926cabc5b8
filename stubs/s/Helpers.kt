// Minified names (package s) of compiled Compose helpers (hash steps, the composite-key-hash update), the animated content scope and the enter/exit transitions.
package s

import androidx.compose.runtime.Composer

object a_2 {
    /** One step of a generated hashCode: adds [value]'s hash to [result], then multiplies. */
    @JvmStatic fun b(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier

    /** Stores the composite key hash in the slot just read and sets it on the current node. */
    @JvmStatic
    fun <T> h(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}

/** Minified name of the scope NavHost's AnimatedContent hands each entry's content. */
typealias i_2 = androidx.compose.animation.AnimatedContentScope

/** Compose animation's enter and exit transitions (EnterExitTransitionKt), in their compiled forms. */
object z_2 {
    /** fadeIn(animationSpec), [defaults] marking the ones left out. */
    @JvmStatic
    fun a(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<*>, defaults: Int) =
        @Suppress("UNCHECKED_CAST") androidx.compose.animation.fadeIn(animationSpec as androidx.compose.animation.core.FiniteAnimationSpec<Float>)

    /** slideInHorizontally(initialOffsetX). */
    @JvmStatic fun c(initialOffsetX: (Int) -> Int) = androidx.compose.animation.slideInHorizontally(initialOffsetX)

    /** slideOutHorizontally(targetOffsetX). */
    @JvmStatic fun e(targetOffsetX: (Int) -> Int) = androidx.compose.animation.slideOutHorizontally(targetOffsetX)
}
