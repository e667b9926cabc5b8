/*
 * Lets palette code name app.theme's ThemeColors without its full package.
 */
package palette

typealias ThemeColors = app.theme.ThemeColors
