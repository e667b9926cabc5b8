// Stand-in for Compose's mapping of font weight and style to an Android typeface style.
package typography

import android.graphics.Typeface
import fonts.FontWeight

object TypefaceStyles {
    // Style 1 is italic; weights from 600 are bold.
    @JvmStatic
    fun toAndroidStyle(style: Int, weight: FontWeight): Int {
        val bold = weight.value >= 600
        val italic = style == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}
