// Stand-in for Jetpack Compose ui's LocalLayoutDirection.
package androidx.compose.ui.platform

/**
 * Unprovided, it gives Ltr, where Compose throws.
 */
val LocalLayoutDirection = androidx.compose.runtime.staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
