/*
 * Provides AppColors through a static composition local, with ColorName.WarmBlack as the default
 * primary.
 */
package palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.iamviva.app.ui.theme.ColorName

/** The app's own colours, beside Material's. */
class AppColors(val primary: Color) {
    /** The primary colour as text takes it, packed; at half alpha while disabled. */
    val primaryText: Long get() = primary.value.toLong()
    /**
     * copy changes only alpha; red, green and blue stay the same.
     */
    val primaryTextDisabled: Long get() = primary.copy(alpha = 0.5f).value.toLong()
}

/**
 * Outside any provider, LocalAppColors.current gives this default instance.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors(primary = ColorName.WarmBlack.color) }
