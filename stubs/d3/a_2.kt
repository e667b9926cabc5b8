// Minified name (d3.a_2) of one merged class: the measurement library's component accessor (d gives an instance's remote service) and the compiled Compose helpers for a `when` with no matching branch (c) and a grouped stringResource (h).
package d3

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun d(measurement: R4.k0_2): R4.a1 = measurement.service

    /** Opens and closes the branch's replace group [key], then gives the exception to throw. */
    @JvmStatic
    fun c(composer: Composer, key: Int, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.p(isNode)
        return NoWhenBranchMatchedException()
    }

    /** stringResource([id]) read inside its own replace group [key]. */
    @JvmStatic
    fun h(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = androidx.compose.ui.res.stringResource(id)
        composer.p(isNode)
        return text
    }
}
