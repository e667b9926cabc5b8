// Stand-in for Jetpack Compose ui graphics (androidx.compose.ui.graphics.drawscope): draw scopes that name each operation instead of rasterising it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.minDimension
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val size: Size
    val layoutDirection: LayoutDirection
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)

    /** Takes one drawing operation, named with its values. */
    fun record(op: String)

    /**
     * Records the colour, place, size, style and blend mode; alpha is taken but neither recorded
     * nor applied, where Compose draws with it.
     */
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver) =
        record("rect $color at $topLeft size $size $style $blendMode")

    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f, blendMode: BlendMode = BlendMode.SrcOver) =
        record("roundRect $color at $topLeft size $size $cornerRadius $style")

    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1f, style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver) =
        record("roundRect $brush at $topLeft size $size $cornerRadius $style")

    /**
     * Alpha and blend mode are ignored here; Compose applies both.
     */
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver) =
        record("circle $color radius $radius at $center $style")

    /**
     * Records only the bitmap's size and corner, ignoring alpha; Compose draws the pixels.
     */
    fun drawImage(image: ImageBitmap, topLeft: Offset = Offset.Zero, alpha: Float = 1f, style: DrawStyle = Fill, blendMode: BlendMode = BlendMode.SrcOver) =
        record("image ${image.width}x${image.height} at $topLeft")

    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, style: DrawStyle = Fill) =
        record("arc $color from $startAngle sweep $sweepAngle at $topLeft size $size $style")

    /** Minified names: the size packed (width in the high half, height in the low half), and dp to px. */
    fun e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    fun C(dp: Float): Float = dp * density

    companion object {
        /** drawCircle with packed colour and centre; bit 2 of [defaults] takes the default centre. */
        @JvmStatic
        fun U(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, defaults: Int) =
            scope.drawCircle(Color(color.toULong()), radius, if (defaults and 4 != 0) scope.center else unpack(center), style = style)

        /** drawArc with packed colour, corner and size; bit 4 of [defaults] takes the default corner. */
        @JvmStatic
        fun O(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle, defaults: Int) =
            scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, if (defaults and 16 != 0) Offset.Zero else unpack(topLeft),
                Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), style)

        private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawLine with packed colour and ends, in the [cap] given (StrokeCap's order); the path effect and [defaults] take nothing here. */
        @JvmStatic
        fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, defaults: Int) =
            scope.drawLine(Color(color.toULong()), unpack(start), unpack(end), strokeWidth, StrokeCap.entries[cap])

        /** drawCircle (the same as [U]) where a null style is the default fill. */
        @JvmStatic
        fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
            U(scope, color, radius, center, style ?: Fill, defaults)
    }

    /** The size packed, under the name drawing.CanvasScope's callers read it by. */
    fun size(): Long = e()

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt) =
        record("line $color from $start to $end width $strokeWidth $cap")
}

/** Draws [block] scaled about [pivot]. */
inline fun DrawScope.scale(scaleX: Float, scaleY: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    // Only marks where the scaled drawing starts and ends; operations recorded in block keep their
    // unscaled values, where Compose transforms them.
    record("scale $scaleX $scaleY about $pivot")
    block()
    record("end scale")
}

/** A draw scope around the layout's own content, drawn where [drawContent] is called. */
interface ContentDrawScope : DrawScope {
    fun drawContent()
}

/** Draws onto a [Canvas]: the operations go into its bitmap. */
class CanvasDrawScope : DrawScope {
    private var canvas: Canvas? = null
    override var size: Size = Size.Zero
    override var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override var density: Float = 1f
    override var fontScale: Float = 1f

    override fun record(op: String) {
        canvas!!.image.ops.add(op)
    }

    /**
     * Leaves the density, direction, canvas and size set after block returns; Compose's
     * CanvasDrawScope restores the earlier ones and saves and restores the canvas around block.
     */
    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        this.density = density.density
        this.fontScale = density.fontScale
        this.layoutDirection = layoutDirection
        this.canvas = canvas
        this.size = size
        block()
    }
}
