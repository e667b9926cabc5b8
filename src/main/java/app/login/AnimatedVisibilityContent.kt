/*
 * Provides the body of an animated-visibility block: a full-width, 104dp tall centered box whose
 * only child is an AnimatedContent driven by the visible flag. The drawing for each state is
 * handed to ScreenContent in mode 0, built from label, onClick and text. This class only owns the
 * box, the transition spec and the target state.
 */
package app.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.TransitionSpecs

/**
 * Content of an AnimatedVisibility: a full-width box that switches with AnimatedContent
 * between [PhoneNumberForm] (when [visible]) and a clickable [text].
 */
internal class AnimatedVisibilityContent(
    private val visible: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val text: String
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Neither the scope nor the changed flags are read, so no skip check happens here.
     */
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp),
            contentAlignment = Alignment.Center
        ) {
            // cache(false) never invalidates, so the spec is built once at this position and the
            // same object reaches AnimatedContent on every recomposition.
            val transitionSpec = composer.cache(false) { TransitionSpecs<androidx.compose.animation.AnimatedContentTransitionScope<Boolean>, androidx.compose.animation.ContentTransform>(14) }
            AnimatedContent(
                targetState = visible,
                transitionSpec = transitionSpec,
                label = "AnimationContent",
                content = rememberComposableLambda(
                    -411231281,
                    true,
                    ScreenContent(label, onClick, text),
                    composer
                )
            )
        }
    }
}
