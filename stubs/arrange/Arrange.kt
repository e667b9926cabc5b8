// Made-up names (package arrange) of foundation layout's arrangements, measure policies, Spacer and bar padding,
// joined to the ones of package layout and the real ones.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layout.Arrangements
typealias BoxDefaults = layout.BoxDefaults
typealias BoxPolicies = layout.BoxPolicies
typealias ImageSource = layout.ImageSource

/** Row measure policies. */
object LayoutPolicies {
    @JvmStatic
    fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        z.N.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/** Spacer in its compiled form, and the status-bar padding of a top row. */
object ColumnSpacer {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.b(composer, modifier)

    @JvmStatic fun barsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
