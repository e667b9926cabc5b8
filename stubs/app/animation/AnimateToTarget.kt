// Made-up name (app.animation.AnimateToTarget) of Compose foundation's selection magnifier lambda: animates the Animatable to its target.
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateToTarget(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val target: Offset,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target)
    }
}
