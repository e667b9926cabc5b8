// Minified name (k1.a_2) of androidx.core's WindowInsetsControllerCompat light status bar calls, by API level: f from 35, e from 30.
package k1

import android.view.Window
import android.view.WindowInsetsController

object a_2 {
    @JvmStatic fun e(window: Window, enabled: Boolean) = setLight(window, enabled)

    @JvmStatic fun f(window: Window, enabled: Boolean) = setLight(window, enabled)

    private fun setLight(window: Window, enabled: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        window.insetsController?.setSystemBarsAppearance(if (enabled) flag else 0, flag)
    }
}
