// Made-up name (app.cmac.DrawUtils) of Jetpack Compose ui's DrawScope.drawPath(path, brush, ...) with its defaults mask.
package app.cmac

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import l0.ColorSource

object DrawUtils {
    /** Draws [path] filled with [brush]; [defaults] marks the arguments left at their defaults (alpha 1, fill). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: ColorSource, brush: Brush, alpha: Float, style: Any?, defaults: Int) {
        val usedAlpha = if (defaults and 4 != 0) 1f else alpha
        val usedStyle = if (defaults and 8 != 0) null else style
        // Records text on the scope, unlike Compose's drawPath, which paints the path.
        scope.record("path $path $brush alpha $usedAlpha ${usedStyle ?: "Fill"}")
    }
}
