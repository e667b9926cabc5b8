// Stand-in for Jetpack Compose animation (androidx.compose.animation): transitions are kept as names, content shows at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box

class EnterTransition(val name: String) {
    /**
     * Only joins the names; the library merges the fade, slide, scale and size parts of both.
     */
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

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(if (animationSpec == null) "fadeIn" else "fadeIn($animationSpec)")
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(if (animationSpec == null) "fadeOut" else "fadeOut($animationSpec)")
/**
 * The offset lambda is dropped; the library slides the content from the offset it returns.
 */
fun slideInHorizontally(initialOffsetX: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInHorizontally")
fun slideOutHorizontally(targetOffsetX: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutHorizontally")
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
    // Content leaves as soon as visible turns false; the library keeps it composed while the exit
    // transition runs.
    if (visible) Box(modifier) { AnimatedScopeInstance.content() }
}

/** The enter and exit transitions of an AnimatedContent change. */
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

/** Shows the content of [targetState] at once; the transition draws nothing here. */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    // transitionSpec, contentAlignment and contentKey are dropped; the library animates between
    // the old and new content.
    Box(modifier) { AnimatedScopeInstance.content(targetState) }
}

/** AnimatedContent with its content as a compiled composable lambda: (scope, state, composer, changed). */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: ComposableLambda
) = AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey) { state: S ->
    content.invoke(this, state, currentComposer, 0)
}

/** animateContentSize: the size change is kept as a layout element; nothing animates here. */
fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>? = null): Modifier =
    then(androidx.compose.foundation.layout.LayoutElement("animateContentSize", animationSpec))
