// Made-up name (app.compose.animation.AnimatedVisibility) of Compose animation's AnimatedVisibility in its compiled form.
package app.compose.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** AnimatedVisibility(visible, modifier, enter, exit, label, content); a null argument takes its default. */
fun AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
) = androidx.compose.animation.a_2.c(visible, modifier, enter ?: fadeIn(), exit ?: fadeOut(), label, content, composer, changed, defaults)
