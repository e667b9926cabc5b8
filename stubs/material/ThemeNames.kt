// Made-up names (package material) of Jetpack Compose material3's colour scheme, typography, their locals and the
// compiled Button / OutlinedButton / IconButton calls, joined to the stand-ins in androidx.compose.material3; colours packed.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias ThemeColors = androidx.compose.material3.ColorScheme
typealias TypeScale = androidx.compose.material3.Typography
typealias ColorsHolder = androidx.compose.material3.ButtonColors

val ThemeColors.iconContainer: Long get() = secondaryContainer.value.toLong()
val ThemeColors.primaryText: Long get() = onBackground.value.toLong()
val ThemeColors.secondaryText: Long get() = onSurface.value.toLong()

val TypeScale.headline get() = headlineMedium
val TypeScale.body get() = bodyLarge
val TypeScale.label get() = labelLarge

object ColorLocals {
    @JvmField val colorScheme = androidx.compose.material3.LocalColorScheme

    /** The packed scheme colour a button token names: the container (32), its content, else on-surface. */
    @JvmStatic
    fun fromToken(colors: ThemeColors, token: Int): Long = when (token) {
        32 -> colors.primary
        tokens.FloatDefaults.contentColorToken -> colors.onPrimary
        else -> colors.onSurface
    }.value.toLong()

    /** The scheme's background colour, packed. */
    @JvmStatic
    fun background(colors: ThemeColors): Long = colors.background.value.toLong()
}

object TypographyLocals {
    @JvmField val current = androidx.compose.material3.LocalTypography
}

/** ButtonDefaults.ContentPadding. */
object TextStyleHolder {
    @JvmField val padding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)
}

object ButtonColors {
    @JvmStatic
    fun iconButtonColors(container: Long, content: Long, composer: Composer): androidx.compose.material3.IconButtonColors =
        androidx.compose.material3.IconButtonDefaults.iconButtonColors(Color(container.toULong()), Color(content.toULong()))

    /** IconButton in its compiled form (P.l0_2.f). */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors,
        content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = P.l0_2.f(onClick, modifier, enabled, colors, content, composer, changed, defaults)

    /**
     * shape, elevation and border are ignored here; material3's Button applies them.
     */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: ColorsHolder, elevation: Any?,
        border: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int
    ) = androidx.compose.material3.Button(onClick, modifier, enabled, colors) { content(this, composer, 0) }

    /**
     * shape, colors and padding are ignored here; material3's OutlinedButton applies them.
     */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?,
        border: androidx.compose.foundation.BorderStroke?, padding: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer, changed: Int
    ) = androidx.compose.material3.OutlinedButton(onClick, modifier, enabled, border) { content(this, composer, 0) }
}
