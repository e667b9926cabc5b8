// Stand-in for Jetpack Compose ui graphics (androidx.compose.ui.graphics): brushes, shadows, blend modes and the Android paint wrapper.
package androidx.compose.ui.graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

enum class BlendMode(internal val mode: PorterDuff.Mode) {
    Clear(PorterDuff.Mode.CLEAR), Src(PorterDuff.Mode.SRC), Dst(PorterDuff.Mode.DST),
    SrcOver(PorterDuff.Mode.SRC_OVER), DstOver(PorterDuff.Mode.DST_OVER), SrcIn(PorterDuff.Mode.SRC_IN),
    DstIn(PorterDuff.Mode.DST_IN), SrcOut(PorterDuff.Mode.SRC_OUT), DstOut(PorterDuff.Mode.DST_OUT),
    SrcAtop(PorterDuff.Mode.SRC_ATOP), DstAtop(PorterDuff.Mode.DST_ATOP), Xor(PorterDuff.Mode.XOR),
    Plus(PorterDuff.Mode.ADD), Modulate(PorterDuff.Mode.MULTIPLY), Screen(PorterDuff.Mode.SCREEN)
}

abstract class Brush {
    companion object {
        /**
         * startX and endX are ignored here; Compose's gradient runs between them.
         */
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = LinearGradient(colors)

        fun verticalGradient(colors: List<Color>): Brush = VerticalGradient(colors)
    }
}

data class LinearGradient(val colors: List<Color>) : Brush()

data class VerticalGradient(val colors: List<Color>) : Brush()

data class SolidColor(val value: Color) : Brush()

abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: Size): Shader
}

data class Shadow(val color: Color = Color(0xFF000000), val offset: Offset = Offset.Zero, val blurRadius: Float = 0f) {
    companion object {
        val None = Shadow()
    }
}

enum class PaintingStyle { Fill, Stroke }

enum class StrokeCap { Butt, Round, Square }

enum class StrokeJoin { Miter, Round, Bevel }

interface PathEffect

/** Compose's paint over a platform paint: its setters change that paint. */
class AndroidPaint(private val internalPaint: android.graphics.Paint) {
    fun asFrameworkPaint(): android.graphics.Paint = internalPaint

    var blendMode: BlendMode = BlendMode.SrcOver
        set(value) {
            field = value
            internalPaint.xfermode = PorterDuffXfermode(value.mode)
        }

    var shader: Shader?
        get() = internalPaint.shader
        set(value) {
            internalPaint.shader = value
        }

    var style: PaintingStyle
        get() = if (internalPaint.style == android.graphics.Paint.Style.STROKE) PaintingStyle.Stroke else PaintingStyle.Fill
        set(value) {
            internalPaint.style = if (value == PaintingStyle.Stroke) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
        }

    var strokeWidth: Float
        get() = internalPaint.strokeWidth
        set(value) {
            internalPaint.strokeWidth = value
        }

    var strokeCap: StrokeCap = StrokeCap.Butt
        set(value) {
            field = value
            internalPaint.strokeCap = android.graphics.Paint.Cap.entries[value.ordinal]
        }

    var strokeJoin: StrokeJoin = StrokeJoin.Miter
        set(value) {
            field = value
            internalPaint.strokeJoin = android.graphics.Paint.Join.entries[value.ordinal]
        }

    /**
     * Only stored; Compose's paint also sets it as the platform paint's path effect.
     */
    var pathEffect: PathEffect? = null
}
