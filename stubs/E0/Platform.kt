// Minified names (package E0) of Jetpack Compose ui platform's locals, keyboard controller and URI handler, joined to androidx.compose.ui.platform.
package E0

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController

object y0_2 {
    @JvmField val n = LocalSoftwareKeyboardController
    @JvmField val p = LocalUriHandler
}

interface c1_2 : SoftwareKeyboardController

typealias m0_2 = androidx.compose.ui.platform.UriHandler

/** The keyboard controller: no keyboard is drawn, it only keeps whether one is showing. */
class z0_2 : c1_2 {
    var isVisible = false
        private set

    override fun show() {
        isVisible = true
    }

    override fun hide() {
        isVisible = false
    }

    /** Minified name of [hide]. */
    fun a() = hide()
}
