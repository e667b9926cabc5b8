// Made-up names (package transitions) of Compose animation's fades and the compiled key-hash update, forwarding to them.
package transitions

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer

object Fades {
    /** fadeIn(animationSpec), [defaults] marking the ones left out. */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<*>, defaults: Int) = s.z_2.a(animationSpec, defaults)

    /** fadeOut(animationSpec), [defaults] marking the ones left out. */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<*>, defaults: Int) =
        @Suppress("UNCHECKED_CAST") androidx.compose.animation.fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}

object KeyHashHelper {
    /** Stores the composite key hash and sets it on the current node (s.a_2.h). */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = s.a_2.h(hash, composer, value, setter)
}
