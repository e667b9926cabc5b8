// Stand-in for Jetpack Compose ui text (androidx.compose.ui.text.platform): a paint's alpha set from a fraction.
package androidx.compose.ui.text.platform

import android.text.TextPaint
import kotlin.math.roundToInt

/** Sets the alpha from a 0..1 fraction; NaN leaves it as it is. */
fun TextPaint.setAlpha(alpha: Float) {
    if (!alpha.isNaN()) setAlpha((alpha.coerceIn(0f, 1f) * 255).roundToInt())
}
