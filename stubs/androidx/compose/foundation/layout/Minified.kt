// Minified names (androidx.compose.foundation.layout a_2, b_2, c_2) of the box scope and the padding and size modifiers, each forwarding to the real one.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The box scope instance; its a aligns a child. */
object a_2 {
    @JvmField val a: MinifiedBoxScope = MinifiedBoxScope

    object MinifiedBoxScope : BoxScope {
        override fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}

/** Padding modifiers, sizes in dp. */
object b_2 {
    /** padding(all). */
    @JvmStatic fun e(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic fun f(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical), [defaults] marking the ones left at 0. */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(if (defaults and 1 != 0) 0f else horizontal), Dp(if (defaults and 2 != 0) 0f else vertical))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom), [defaults] marking the ones left at 0. */
    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = h(
        modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
        if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom
    )
}

/** Size modifiers, sizes in dp. */
object c_2 {
    /** fillMaxSize() (FillWholeMaxSize). */
    @JvmField val c: FillElement = LayoutElement("fillMaxSize", 1f)

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** heightIn(min, max); NaN leaves a bound unspecified. */
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
