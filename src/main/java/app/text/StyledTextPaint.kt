/*
 * A TextPaint that remembers the last decoration, shadow, blend mode, draw style and brush applied
 * to it. Each setter touches the paint only when its value changes. Blend mode, stroke settings
 * and shader go through a Compose AndroidPaint built around this same paint, created on first use
 * by getDrawHelper. A shader brush becomes a shader through derived state keyed on brush and size,
 * while solid colours and a null brush clear that cached state.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.platform.setAlpha
import androidx.compose.ui.text.style.TextDecoration
import app.graphics.ColorValue

class StyledTextPaint(flags: Int) : TextPaint(flags) {
  var currentTextDecoration: TextDecoration? = null
  var shadowStyle: Shadow? = null
  /**
   * Starts as Clear, so a first setBlendMode(BlendMode.Clear) leaves the paint untouched.
   */
  var currentBlendMode: BlendMode = BlendMode.Clear
  var cachedDrawHelper: AndroidPaint? = null
  var currentDrawStyle: DrawStyle? = null
  var brush: Brush? = null
  var shaderSize: Size? = null
  var shaderState: State<Shader>? = null

  fun setBlendMode(blendMode: BlendMode) {
    if (blendMode != currentBlendMode) {
      getDrawHelper().blendMode = blendMode
      currentBlendMode = blendMode
    }
  }

  /**
   * A null brush drops the cached brush, size and shader state and removes the shader. A
   * SolidColor sets the colour merged with alpha through ColorValue. Brush types that are neither
   * SolidColor nor ShaderBrush change nothing.
   */
  fun applyBrush(brush: Brush?, size: Size, alpha: Float) {
    if (brush == null) {
      shaderState = null
      this.brush = null
      shaderSize = null
      this.setShader(null)
      return
    }
    when (brush) {
      is SolidColor -> this.setColor(ColorValue.getValue(alpha, brush.value))
      is ShaderBrush -> {
        // The shader is rebuilt only when the brush or size differs and the size is specified.
        // With Size.Unspecified, the earlier shader state, or none, is reused.
        if (this.brush != brush || shaderSize != size) {
          if (size != Size.Unspecified) {
            this.brush = brush
            shaderSize = size
            shaderState = derivedStateOf { brush.createShader(size) }
          }
        }
        getDrawHelper().shader = shaderState?.value
        this.setAlpha(alpha)
      }
    }
  }

  /**
   * Size.Unspecified is ignored. Any other colour replaces a shader brush, and clearing the cached
   * brush and size makes the next ShaderBrush call build a new shader.
   */
  fun setColor(color: Color) {
    if (color != Color.Unspecified) {
      this.setColor(color.toArgb())
      shaderState = null
      brush = null
      shaderSize = null
      this.setShader(null)
    }
  }

  /**
   * Null keeps the current style. Fill sets FILL directly, while a Stroke copies width, miter,
   * join, cap and path effect through the draw helper.
   */
  fun setDrawStyle(drawStyle: DrawStyle?) {
    if (drawStyle == null) {
      return
    }
    if (currentDrawStyle != drawStyle) {
      currentDrawStyle = drawStyle
      if (drawStyle == Fill) {
        this.setStyle(Paint.Style.FILL)
      } else if (drawStyle is Stroke) {
        getDrawHelper().style = PaintingStyle.Stroke
        getDrawHelper().strokeWidth = drawStyle.width
        getDrawHelper().asFrameworkPaint().strokeMiter = drawStyle.miter
        getDrawHelper().strokeJoin = drawStyle.join
        getDrawHelper().strokeCap = drawStyle.cap
        getDrawHelper().pathEffect = drawStyle.pathEffect
      }
    }
  }

  fun setShadow(shadow: Shadow?) {
    if (shadow == null) {
      return
    }
    if (shadowStyle != shadow) {
      shadowStyle = shadow
      if (shadow == Shadow.None) {
        this.clearShadowLayer()
      } else {
        val shadowValue = shadow
        // A zero blur radius is swapped for Float.MIN_VALUE, because Android's setShadowLayer
        // removes the shadow when the radius is 0.
        this.setShadowLayer(
          if (shadowValue.blurRadius == 0F) Float.MIN_VALUE else shadowValue.blurRadius,
          shadowValue.offset.x,
          shadowValue.offset.y,
          shadowValue.color.toArgb()
        )
      }
    }
  }

  fun setTextDecoration(textDecoration: TextDecoration?) {
    if (textDecoration == null) {
      return
    }
    if (currentTextDecoration != textDecoration) {
      currentTextDecoration = textDecoration
      // A flag is on when OR-ing its bit leaves the mask unchanged, so a combined
      // underline-plus-line-through decoration turns both flags on.
      isUnderlineText = textDecoration.mask or TextDecoration.Underline.mask == textDecoration.mask
      isStrikeThruText = textDecoration.mask or TextDecoration.LineThrough.mask == textDecoration.mask
    }
  }

  fun getDrawHelper(): AndroidPaint {
    // Built once, on the first call, then reused for every later call.
    return cachedDrawHelper ?: AndroidPaint(this).also { cachedDrawHelper = it }
  }
}
