// Minified names (package P) of Jetpack Compose material3's colour scheme, joined to androidx.compose.material3.
package P

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

typealias q_2 = ColorScheme
typealias l2_2 = Typography

object m2_2 {
    @JvmField val a = LocalTypography
}

/** Text in its compiled form; [defaults] marks the arguments left at their defaults. */
object k2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Only modifier, textAlign and style reach Text here; colour, font size, letter spacing,
        // decoration, line height, overflow, softWrap, maxLines and minLines are dropped, so the
        // library's defaults (wrapping on, no line limit) apply whatever the caller passes.
        Text(
            text,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            textAlign = if (defaults and 0x200 != 0) null else textAlign,
            style = if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style
        )
    }

    /** Text of an annotated string, in the form its decompiled caller passes it. */
    @JvmStatic
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, inlineContent: Any?, onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int
    ) = Text(text, modifier, onTextLayout, style)
}

object s_2 {
    @JvmField val a = LocalColorScheme

    /**
     * lightColorScheme with the thirteen colours the app passes: primary and its three partners,
     * secondary and its three, background, onBackground, surface, onSurface and surfaceContainer;
     * [defaults] marks the rest as left at their defaults.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceContainer: Long,
        defaults: Int
    ): ColorScheme {
        fun c(v: Long) = Color(v.toULong())
        return lightColorScheme(
            primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
            onPrimaryContainer = c(onPrimaryContainer), secondary = c(secondary), onSecondary = c(onSecondary),
            secondaryContainer = c(secondaryContainer), onSecondaryContainer = c(onSecondaryContainer),
            background = c(background), onBackground = c(onBackground), surface = c(surface),
            onSurface = c(onSurface), surfaceContainer = c(surfaceContainer)
        )
    }
}

typealias W1_2 = androidx.compose.material3.SnackbarHostState

/** A snackbar's message, shown for the short duration, with no action. */
class U1_2(override val message: String) : androidx.compose.material3.SnackbarVisuals

typealias z1_2 = androidx.compose.material3.SheetState

/** Icon buttons in their compiled form. */
object l0_2 {
    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor). */
    @JvmStatic
    fun m(containerColor: Color, contentColor: Color, composer: Composer): androidx.compose.material3.IconButtonColors =
        androidx.compose.material3.IconButtonDefaults.iconButtonColors(containerColor, contentColor)

    /** IconButton; [defaults] bit 2 leaves enabled at its default, true. */
    /** NavigationBarItemDefaults.colors for a colour scheme. */
    @JvmStatic
    fun k(scheme: androidx.compose.material3.ColorScheme): androidx.compose.material3.NavigationBarItemColors =
        androidx.compose.material3.NavigationBarItemDefaults.colors(scheme)

    @JvmStatic
    fun f(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material3.IconButton(onClick, modifier, if (defaults and 4 != 0) true else enabled, colors) { content(composer, 0) }
    }
}

/** NavigationBarItemColors from the seven packed colours. */
fun U0_2(
    selectedIconColor: Long, selectedTextColor: Long, selectedIndicatorColor: Long, unselectedIconColor: Long,
    unselectedTextColor: Long, disabledIconColor: Long, disabledTextColor: Long
) = androidx.compose.material3.NavigationBarItemColors(
    Color(selectedIconColor.toULong()), Color(selectedTextColor.toULong()), Color(selectedIndicatorColor.toULong()),
    Color(unselectedIconColor.toULong()), Color(unselectedTextColor.toULong()), Color(disabledIconColor.toULong()),
    Color(disabledTextColor.toULong())
)

/** The navigation bar's item in its compiled form; the item's row scope comes first. */
object d1_2 {
    @JvmStatic
    fun b(
        scope: Any?, selected: Boolean, onClick: () -> Unit, icon: Function2<Any?, Any?, Any?>, modifier: Modifier, enabled: Boolean,
        label: Function2<Any?, Any?, Any?>?, alwaysShowLabel: Boolean, colors: androidx.compose.material3.NavigationBarItemColors,
        composer: Composer, changed: Int
    ) {
        with(androidx.compose.foundation.layout.RowScopeInstance) {
            NavigationBarItem(
                selected, onClick, { icon(composer, 0) }, modifier, enabled, label?.let { { it(composer, 0) } }, alwaysShowLabel, colors
            )
        }
    }
}

typealias O1_2 = androidx.compose.material3.SliderState

/** CircularProgressIndicator in its compiled form; [defaults] 2 leaves the colour, 4 the stroke width at its default. */
object j1_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        // trackColor and strokeCap are dropped here, so the library's default track and cap show
        // whatever is passed; a colour left at its default becomes Color.Unspecified, not the
        // library's default, the colour scheme's primary.
        androidx.compose.material3.CircularProgressIndicator(
            modifier, if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()),
            if (defaults and 4 != 0) androidx.compose.ui.unit.Dp(4f) else androidx.compose.ui.unit.Dp(strokeWidth)
        )
    }
}

/** rememberModalBottomSheetState in its compiled form; [defaults] 3 leaves both arguments at their defaults. */
object Q0_2 {
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer): androidx.compose.material3.SheetState =
        androidx.compose.material3.rememberModalBottomSheetState()
}
