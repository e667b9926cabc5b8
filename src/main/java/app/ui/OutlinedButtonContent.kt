/*
 * Fills a button row with either a single P.j1_2.a element, when icon is true, or an optional
 * image followed by the text. Both paths take their colour from AppColors in
 * ThemeLocals.LocalAppColors and switch to the disabled variant when enabled is false. Every
 * composer.P call is closed by a matching composer.p(false) on the same path.
 */
package app.ui

import P.k2_2
import androidx.compose.foundation.layout.VerticalAlignElement
import images.Images
import theme.AppColors
import theme.ThemeLocals
import widgets.Widgets

class OutlinedButtonContent(
    @JvmField val icon: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val iconRes: Int?,
    @JvmField val text: String,
    @JvmField val textStyle: M0.H_2
) : B7.f_2 {
    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        val rowScope = o1 as androidx.compose.foundation.layout.RowScope
        val composer = o2 as S.q_2
        val flags = (o3 as Number).toInt()
        // Skip recomposition when the scope is unchanged and the composer allows skipping
        if (((if ((flags and 6) == 0) flags or (if (composer.f(rowScope)) 4 else 2) else flags) and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            if (icon) {
                composer.P(1600341013)
                val element = VerticalAlignElement()
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                P.j1_2.a(element, if (enabled) colors.primaryText else colors.primaryTextDisabled, 0.0f, 0L, 0, composer, 0, 28)
                composer.p(false)
            } else {
                composer.P(1600581945)
                // Copied to a local so the null check carries over to the painter call.
                val iconRes = iconRes
                if (iconRes != null) {
                    composer.P(1600606528)
                    // The image is drawn at alpha 1.0 when enabled and 0.5 when disabled, and
                    // z.c_2.b is then called with a modifier built from 16.0f before the text.
                    Images.image(Widgets.painter(iconRes, 0, composer), null, null, null, null, if (enabled) 1.0f else 0.5f, null, composer, 48, 92)
                    z.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(e0.o_2.t, 16.0f))
                    composer.p(false)
                } else {
                    // With no iconRes, only an empty P/p pair is made, so neither the image nor
                    // the 16.0f call comes before the text.
                    composer.P(1600876569)
                    composer.p(false)
                }
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                val color = if (enabled) colors.primaryText else colors.primaryTextDisabled
                k2_2.b(text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
                composer.p(false)
            }
        }
        return Unit
    }
}
