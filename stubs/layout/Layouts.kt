// Made-up names (package layout) of foundation layout's arrangements, box and column measure policies, column scope and padding values, joined to the real ones.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val start = Arrangement.Start
    @JvmField val top = Arrangement.Top
    @JvmField val center = Arrangement.Center
    @JvmField val spaceBetween = Arrangement.SpaceBetween
    /** A column's default arrangement. */
    @JvmField val vertical = Arrangement.Top
}

/** Column measure policies. */
object BoxDefaults {
    @JvmStatic
    fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)

    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnPolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** Box measure policies. */
object BoxPolicies {
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = z.n_2.e(alignment, propagateMinConstraints)

    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = create(alignment, propagateMinConstraints)

    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = create(alignment, propagateMinConstraints)
}

typealias BoxLayout = BoxPolicies

/** The padding a list or scaffold hands its content. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

/** The column scope and its weight. */
object ImageSource {
    @JvmField val instance: ColumnScope = ColumnScopeInstance

    @JvmStatic
    fun weighted(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}
