/*
 * Re-exports palette's colour type and composition local under the theme package.
 */
package theme

/** The app's colours (palette.AppColors) under the name the decompiled callers use. */
typealias AppColors = palette.AppColors

object ThemeLocals {
    val LocalAppColors = palette.LocalAppColors
}
