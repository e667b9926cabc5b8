package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScreenHelpers {
    /** A screen's toolbar; its callers hand it only the modifier. */
    @JvmStatic
    fun toolbar(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }

    /** A settings row, padded; its callers hand it only the padding. */
    @JvmStatic
    fun settingsRow(padding: PaddingValues, composer: Composer, changed: Int) {
        Box(Modifier.padding(padding))
    }

    /** An error text; its callers hand it only the modifier. */
    @JvmStatic
    fun errorText(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }
}
