package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScreenHelpers {
    /** A screen's toolbar; its callers hand it only the modifier. */
    @JvmStatic
    fun toolbar(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }
}
