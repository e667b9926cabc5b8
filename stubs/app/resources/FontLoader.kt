// Stand-in for androidx.core's ResourcesCompat font loading, handing on to the platform's fonts.
package app.resources

import android.content.Context
import android.util.TypedValue
import app.fonts.FontCallback

object FontLoader {
    @JvmStatic
    fun load(context: Context, id: Int, value: TypedValue, style: Int, callback: FontCallback, fromDocs: Boolean) {
        // Calls back at once; ResourcesCompat posts callbacks to a handler.
        val typeface = try {
            context.resources.getValue(id, value, true)
            context.resources.getFont(id)
        } catch (e: RuntimeException) {
            null
        }
        // -3 is ResourcesCompat's FAIL_REASON_FONT_LOAD_ERROR.
        if (typeface == null) callback.onFailed(-3) else callback.onRetrieved(typeface)
    }
}
