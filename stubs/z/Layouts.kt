// Minified names (package z) of foundation layout's measure policies, arrangements, Spacer and row weights, each forwarding to the real one;
// g_2 is a minified class that TaggedAction's kind 2 hands on, none of whose members is called.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.NamedMeasurePolicy

typealias j_2 = Arrangement

/** Box measure policies. */
object n_2 {
    /** Box(modifier) with no content, in its compiled form. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = androidx.compose.foundation.layout.Box(modifier)

    /**
     * Ignores both arguments, which Compose's box measure policy uses to place children.
     */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = NamedMeasurePolicy("Box")
}

/** Column measure policies. */
object s_2 {
    /**
     * Ignores the arrangement and alignment that Compose's column policy uses.
     */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Column")
}

/** Row measure policies. */
object N {
    /**
     * Ignores the arrangement and alignment that Compose's row policy uses.
     */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        NamedMeasurePolicy("Row")
}

/** Spacer, in its compiled form. */
object c_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = Spacer(modifier)

    /** statusBarsPadding(). */
    @JvmStatic fun h(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** navigationBarsPadding(). */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

/** The row scope's weight. */
object P_2 {
    @JvmField val a: RowScope = RowScopeInstance

    @JvmStatic fun b(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

/** PaddingValues, as a scaffold hands them to its content. */
typealias J_2 = androidx.compose.foundation.layout.PaddingValues

class g_2
