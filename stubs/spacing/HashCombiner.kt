// Made-up name (spacing.HashCombiner) of an inlined Column step: a Spacer of a height, then a width-filling modifier.
package spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object HashCombiner {
    /** Emits a spacer [gap] dp high on [spacer], then gives [base] filling [fraction] of the width. */
    @JvmStatic
    fun spacedFullWidth(spacer: Modifier, gap: Float, composer: Composer, base: Modifier, fraction: Float): Modifier {
        arrange.ColumnSpacer.spacer(composer, androidx.compose.foundation.layout.c_2.h(spacer, gap))
        return androidx.compose.foundation.layout.c_2.d(base, fraction)
    }
}
