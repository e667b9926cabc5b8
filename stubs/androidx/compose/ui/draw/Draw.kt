// Stand-in for Jetpack Compose ui (androidx.compose.ui.draw): clipping, which changes nothing in the text dump.
package androidx.compose.ui.draw

import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(LayoutElement("clip", shape))

/** A draw step of a modifier chain. This text renderer has no draw pass: the element only names itself in the dump. */
class DrawModifierElement(val name: String, val onDraw: Any) : Modifier.Element, androidx.compose.ui.node.Described {
    override fun describe() = "[$name]"
}

fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier =
    then(DrawModifierElement("drawBehind", onDraw))

fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier =
    then(DrawModifierElement("drawWithContent", onDraw))

/**
 * The cache builder is stored but never run here, unlike Compose, which runs it before drawing.
 */
fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier =
    then(DrawModifierElement("drawWithCache", onBuildDrawCache))

/** What a cached draw step draws each time. */
class DrawResult(val block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)

/** Builds the cached objects of a draw step for the current size, then says how to draw. */
class CacheDrawScope(
    val size: androidx.compose.ui.geometry.Size,
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    override val density: Float,
    override val fontScale: Float
) : androidx.compose.ui.unit.Density {
    fun onDrawWithContent(block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
    fun onDrawBehind(block: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): DrawResult = DrawResult { block(); drawContent() }
}
