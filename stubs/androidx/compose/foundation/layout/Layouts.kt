// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout): Box, Column, Row, Spacer and the size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.then(LayoutElement("align", alignment))
    fun Modifier.matchParentSize(): Modifier = this.then(LayoutElement("matchParentSize", null))

    /** Minified name of [align]. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

interface ColumnScope {
    /**
     * fill is dropped; only the weight is kept.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.then(LayoutElement("align", alignment))
}

interface RowScope {
    /**
     * As in ColumnScope, fill is dropped.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.then(LayoutElement("align", alignment))
}

object BoxScopeInstance : BoxScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope

/** A layout modifier: kept in the chain, drawn by nobody. */
data class LayoutElement(val name: String, val value: Any?) : Modifier.Element

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    data class Named(val name: String) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    // Minified names, in the order of the fields above.
    @JvmField val a = Start
    @JvmField val b = End
    @JvmField val c = Top
    @JvmField val d = Bottom
    @JvmField val e = Center

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    /**
     * The alignment is dropped; only the spacing names the arrangement.
     */
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space)")
}

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    crossinline content: @Composable BoxScope.() -> Unit
) {
    // contentAlignment and propagateMinConstraints never reach the layout, so every Box lays out
    // the same.
    Layout({ BoxScopeInstance.content() }, modifier, NamedMeasurePolicy("Box"))
}

@Composable
fun Box(modifier: Modifier) {
    Layout(modifier = modifier, measurePolicy = NamedMeasurePolicy("Box"))
}

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    crossinline content: @Composable ColumnScope.() -> Unit
) {
    // verticalArrangement and horizontalAlignment never reach the layout.
    Layout({ ColumnScopeInstance.content() }, modifier, NamedMeasurePolicy("Column"))
}

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    crossinline content: @Composable RowScope.() -> Unit
) {
    // horizontalArrangement and verticalAlignment never reach the layout.
    Layout({ RowScopeInstance.content() }, modifier, NamedMeasurePolicy("Row"))
}

@Composable
fun Spacer(modifier: Modifier) {
    Layout(modifier = modifier, measurePolicy = NamedMeasurePolicy("Spacer"))
}

data class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) : components.ListModifier, navigation.ListNavigator {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) : this(horizontal, vertical, horizontal, vertical)

    fun calculateBottomPadding(): Dp = bottom
    fun calculateTopPadding(): Dp = top
}

fun Modifier.padding(all: Dp): Modifier = then(LayoutElement("padding", PaddingValues(all)))
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    then(LayoutElement("padding", PaddingValues(horizontal, vertical)))
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(LayoutElement("padding", PaddingValues(start, top, end, bottom)))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(LayoutElement("padding", paddingValues))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(LayoutElement("fillMaxSize", fraction))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(LayoutElement("fillMaxWidth", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(LayoutElement("fillMaxHeight", fraction))
fun Modifier.size(size: Dp): Modifier = then(LayoutElement("size", size))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(LayoutElement("size", width to height))
fun Modifier.width(width: Dp): Modifier = then(LayoutElement("width", width))
fun Modifier.height(height: Dp): Modifier = then(LayoutElement("height", height))
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = then(LayoutElement("heightIn", min to max))
fun Modifier.wrapContentSize(): Modifier = then(LayoutElement("wrapContentSize", null))
fun Modifier.navigationBarsPadding(): Modifier = then(LayoutElement("navigationBarsPadding", null))
fun Modifier.statusBarsPadding(): Modifier = then(LayoutElement("statusBarsPadding", null))
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = then(LayoutElement("offset", x to y))

/** The system bars' insets; with no system bars drawn here, every side is 0. */
class WindowInsets(val name: String) {
    fun getTop(density: androidx.compose.ui.unit.Density): Int = 0
    fun getBottom(density: androidx.compose.ui.unit.Density): Int = 0

    companion object {
        val navigationBars = WindowInsets("navigationBars")
        val statusBars = WindowInsets("statusBars")
    }
}

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: androidx.compose.ui.unit.Dp
}

/** A Box whose content knows the width it may take: the screen's width. */
@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    // The library takes maxWidth from the incoming constraints, which are narrower than the screen
    // inside padding or a row.
    val width = androidx.compose.ui.unit.Dp(androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp.toFloat())
    Box(modifier) { object : BoxWithConstraintsScope { override val maxWidth = width }.content() }
}
fun Modifier.size(size: androidx.compose.ui.unit.DpSize): Modifier = then(LayoutElement("size", size.width to size.height))

// Under the name the library imports it by (added by the content helper).
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets.navigationBars

/** The column and box measure policies in the form the compiled layouts build them. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    NamedMeasurePolicy("Column")

/**
 * Both arguments are ignored; every Box gets the same named policy.
 */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = NamedMeasurePolicy("Box")

/** The fill modifiers here are layout elements named fillMax*. */
typealias FillElement = LayoutElement

/** The row scope's align(alignment) element. */
class VerticalAlignElement(val alignment: Alignment.Vertical = Alignment.CenterVertically) : Modifier.Element {
    override fun toString() = "align($alignment)"
}
