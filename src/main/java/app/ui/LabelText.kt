/*
 * Passes text and the composer, cast to S.q_2, to k2_2.b with fixed values for the rest, then
 * returns Unit as the lambda's result.
 */
package app.ui

import P.k2_2

/** A dropdown item's label as a composable lambda; kind 0 (the only one called) shows [text]. */
class LabelText(val kind: Int, val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        k2_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer as S.q_2, 0, 0, 65534)
        return Unit
    }
}
