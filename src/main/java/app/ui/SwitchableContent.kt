/*
 * Renders one of two row bodies chosen by the icon field, with payload typed differently in each.
 * Case 0 shows text in the secondary or secondary-disabled colour and uses payload as the text
 * style. Any other value builds an action row whose click calls payload as a B7.a_2.
 */
package app.ui

import P.k2_2
import theme.AppColors
import theme.ThemeLocals
import widgets.Widgets

class SwitchableContent(
    @JvmField val icon: Int,
    @JvmField val payload: Any?,
    @JvmField val text: String,
    @JvmField val enabled: Boolean
) : B7.f_2 {
    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (icon) {
            0 -> {
                val rowScope = o1 as z.P_2
                val composer = o2 as S.q_2
                val flags = (o3 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.f(rowScope)) 4 else 2) else flags) and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    composer.P(1537965075)
                    val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                    val color = if (enabled) colors.secondaryText else colors.secondaryTextDisabled
                    k2_2.b(text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, payload as M0.H_2, composer, 0, 0, 65530)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                o1 as s.r_2
                val composer = o2 as S.q_2
                (o3 as Number).toInt()
                // The modifier is built only from the fixed values 1.0f, 24.0f and 16.0f, so it is
                // the same on every call.
                val modifier: e0.r_2 = z.c_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.d(e0.o_2.t,
                        1.0f), 24.0f, 16.0f))
                val onClick = payload as B7.a_2
                val changed = composer.f(onClick)
                var action = composer.G()
                // The CallbackWrapper around onClick is cached in the composer and replaced only
                // when onClick changes or the slot holds S.m_2.a.
                if (changed || action === S.m_2.a) {
                    action = CallbackWrapper(onClick, 12)
                    composer.Z(action)
                }
                Widgets.actionRow(modifier, false, enabled, null, text, action as B7.a_2, composer, 0, 10)
                return Unit
            }
        }
    }
}
