// Stand-in for Jetpack Compose animation (androidx.compose.animation): transitions are kept as names, content shows at once.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box

class EnterTransition(val name: String) {
    operator fun plus(other: EnterTransition) = EnterTransition("$name+${other.name}")

    companion object {
        val None = EnterTransition("None")
    }
}

class ExitTransition(val name: String) {
    operator fun plus(other: ExitTransition) = ExitTransition("$name+${other.name}")

    companion object {
        val None = ExitTransition("None")
    }
}

fun fadeIn(): EnterTransition = EnterTransition("fadeIn")
fun fadeOut(): ExitTransition = ExitTransition("fadeOut")
fun slideInVertically(initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInVertically")
fun slideOutVertically(targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutVertically")

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

internal object AnimatedScopeInstance : AnimatedContentScope

/** Shows [content] while [visible]; the transitions draw nothing here. */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    if (visible) Box(modifier) { AnimatedScopeInstance.content() }
}

/** Shows the content of [targetState] at once. */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    Box(modifier) { AnimatedScopeInstance.content(targetState) }
}
