/*
 * Draws the status banner as a box that is sized and placed only by the modifier its caller
 * passes.
 */
package banners

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BannerHelpers {
    /** A status banner; its callers hand it only the modifier. */
    @JvmStatic
    fun statusBanner(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }
}
