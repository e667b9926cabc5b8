/*
 * Draws a slider track: a takes the slider state as receiver, builds a full-width modifier given
 * trackWidth through layout.c_2.e, and passes it with a cached ThumbShape draw callback to
 * H6.j_2.b. The ThumbShape is rebuilt and stored with Z when the state or any of the three colors
 * is reported changed, or when the slot still holds S.m_2.a.
 */
package app.ui

import P.O1_2

// ─── Slider track ─────────────────────────────────────────────────────────────

class SliderTrack(
    @JvmField val trackWidth: Float,
    @JvmField val activeColor: Long,
    @JvmField val inactiveColor: Long,
    @JvmField val thumbColor: Long
) : B7.f_2 {

    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val sliderState = receiver as O1_2
        val composer = composerArg as S.q_2
        var changed = (changedArg as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.f(sliderState) else composer.h(sliderState)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.d(e0.o_2.t, 1.0f),
                trackWidth
            )
            val activeChanged = composer.e(activeColor)
            // Kotlin's Boolean or does not short-circuit, so composer.d(2) and every composer.e
            // call run each time, whatever earlier results were.
            val stateChanged = composer.d(2) or activeChanged
            // (changed and 0xe) == 4 covers a state the check above found changed, and the
            // composer.h call covers the case where bit 3 is set.
            val invalid = ((changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(sliderState))) or
                    stateChanged or composer.e(inactiveColor) or composer.e(thumbColor)
            var onDraw = composer.G()
            if (invalid || onDraw === S.m_2.a) {
                onDraw = ThumbShape(activeColor, sliderState, inactiveColor, thumbColor)
                composer.Z(onDraw)
            }
            H6.j_2.b(modifier, onDraw as B7.c_2?, composer, 0)
        }
        return Unit
    }
}
