// Stand-in for Compose's font variation helper (setFontVariationSettings).
package app.account

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

object ComposeStateHolder {
    /** Applies settings such as "'wght' 700" to the typeface; none leaves it as it is. */
    @JvmStatic
    fun applyFontSettings(typeface: Typeface?, settings: List<String>, context: Context?): Typeface? {
        if (typeface == null || settings.isEmpty()) return typeface
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.joinToString(",")
        return paint.typeface
    }
}
