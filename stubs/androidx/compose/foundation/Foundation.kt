// Stand-in for Jetpack Compose foundation (androidx.compose.foundation): background, border, click, scroll and Image.
package androidx.compose.foundation

import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.node.Described
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalFoundationApi

/** A click handler on a node; the launcher's tap invokes [onClick]. */
class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit
) : Modifier.Element, Described {
    override fun describe() = if (enabled) "[click]" else "[click disabled]"
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick))

/** clickable with its own interaction source and indication; neither draws here. */
fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = clickable(enabled, onClickLabel, role, onClick)

/** A long press's action, kept on the node beside its tap. */
class LongClickElement(val onLongClick: () -> Unit) : Modifier.Element, Described {
    override fun describe() = "[long click]"
}

/** clickable that also takes a long press. */
fun Modifier.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, onClick = onClick).then(if (onLongClick != null) LongClickElement(onLongClick) else Modifier)

/**
 * Keeps only the colour; the shape the library draws into is dropped.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(LayoutElement("background", color))

/**
 * Keeps only the colour; width and shape are dropped.
 */
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    then(LayoutElement("border", color))

/**
 * value is a plain var, so changing it triggers no recomposition, unlike the library's
 * state-backed value.
 */
class ScrollState(initial: Int) {
    var value: Int = initial

    companion object {
        val Saver: androidx.compose.runtime.saveable.Saver<ScrollState, *> =
            androidx.compose.runtime.saveable.Saver(save = { it.value }, restore = { ScrollState(it) })
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/**
 * state and enabled are dropped, so nothing scrolls.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    then(LayoutElement("verticalScroll", null))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    then(LayoutElement("horizontalScroll", null))

/** An image, shown in the dump by its description. */
class ImageElement(val painter: Painter, val contentDescription: String?) : Modifier.Element, Described {
    override fun describe() = "Image(" + (contentDescription ?: painter.toString()) + ")"
}

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null
) {
    // alignment, contentScale, alpha and colorFilter are dropped.
    Layout(modifier = modifier.then(ImageElement(painter, contentDescription)), measurePolicy = NamedMeasurePolicy("Image"))
}

// A brush background, as the course detail button area uses it (added by the content helper).
fun Modifier.background(brush: androidx.compose.ui.graphics.Brush): Modifier = then(LayoutElement("background", brush))

/** The priority of a scroll or other mutation: a higher one cancels a running lower one. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
