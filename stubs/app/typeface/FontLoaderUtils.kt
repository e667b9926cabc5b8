// Stand-in for Compose's blocking resource font load.
package app.typeface

import android.content.Context
import android.graphics.Typeface
import app.fonts.FontSource

object FontLoaderUtils {
    @JvmStatic
    fun loadTypeface(font: FontSource, context: Context?): Typeface = context!!.resources.getFont(font.id)
}
