// Minified names (package P) of Jetpack Compose material3's colour scheme, joined to androidx.compose.material3.
package P

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

typealias q_2 = ColorScheme

object s_2 {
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
