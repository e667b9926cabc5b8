/*
 * Supplies the content of a filled tonal button inside a row. When hasIcon is set it draws j1_2.a
 * aligned in the row; otherwise it draws text in textStyle. In both cases, enabled chooses between
 * the normal and disabled filled-button text colours from the button scheme.
 */
package app.ui

import P.j1_2
import P.k2_2
import androidx.compose.foundation.layout.VerticalAlignElement
import app.theme.schemes.ButtonScheme
import app.theme.schemes.ThemeTextStyles

class FilledTonalButtonContent(val hasIcon: Boolean, val enabled: Boolean, val text: String, val textStyle: M0.H_2) : B7.f_2 {
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        val rowScope = scope as androidx.compose.foundation.layout.RowScope
        val composerImpl = composer as S.q_2
        val flags = (changed as Number).toInt()
        // When the bits under mask 6 of flags are clear, 4 or 2 is merged in depending on
        // composerImpl.f(rowScope). If the result masked with 0x13 equals 18 and composerImpl.x()
        // is true, only composerImpl.K() runs. For example, flags 18 keeps its value and matches,
        // while flags 0 becomes 2 or 4 and goes on to draw.
        if (((if ((flags and 6) == 0) flags or (if (composerImpl.f(rowScope)) 4 else 2) else flags) and 0x13) == 18 && composerImpl.x()) {
            composerImpl.K()
        } else {
            if (hasIcon) {
                composerImpl.P(761367257)
                val spinnerAlign = VerticalAlignElement()
                val style = composerImpl.k(ThemeTextStyles.localButtonScheme) as ButtonScheme
                val color = if (enabled) style.filledButtonTextColor else style.disabledFilledButtonTextColor

                j1_2.a(spinnerAlign, color, 0f, 0L, 0, composerImpl, 0, 28)
                composerImpl.p(false)
            } else {
                composerImpl.P(761599509)
                val style = composerImpl.k(ThemeTextStyles.localButtonScheme) as ButtonScheme
                val color = if (enabled) style.filledButtonTextColor else style.disabledFilledButtonTextColor
                k2_2.b(text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 65530)
                composerImpl.p(false)
            }
        }
        return Unit
    }
}
