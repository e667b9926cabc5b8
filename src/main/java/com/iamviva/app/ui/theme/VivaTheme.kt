/*
 * Wraps content in the app theme. One CompositionLocalProvider binds eight scheme locals to their
 * SchemeDefaults values, and then MaterialTheme, with its own default colours, typography and
 * shapes, composes the content inside them.
 */
package com.iamviva.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.schemes.SchemeDefaults
import app.theme.schemes.ThemeTextStyles

/**
 * The app's theme: each scheme local gets its SchemeDefaults value, around MaterialTheme (its
 * width-dependent typography waits for app/account/ComposableContentLambda.kt, type 4).
 */
@Composable
fun VivaTheme(content: @Composable () -> Unit) {
    // All eight locals are bound in this single call. Anything composed within VivaTheme,
    // including MaterialTheme's content, reads these values through ThemeTextStyles.
    CompositionLocalProvider(
        ThemeTextStyles.localButtonColors provides SchemeDefaults.buttonColors,
        ThemeTextStyles.localButtonScheme provides SchemeDefaults.buttonScheme,
        ThemeTextStyles.localCardScheme provides SchemeDefaults.cardScheme,
        ThemeTextStyles.localSelectOptionsScheme provides SchemeDefaults.selectOptionsScheme,
        ThemeTextStyles.localLessonCardScheme provides SchemeDefaults.lessonCardScheme,
        ThemeTextStyles.localFloatingPlayerScheme provides SchemeDefaults.floatingPlayerScheme,
        ThemeTextStyles.localPlayerIcons provides SchemeDefaults.playerIcons,
        ThemeTextStyles.localLessonIcons provides SchemeDefaults.lessonIcons
    ) {
        // MaterialTheme sits inside the provider, so the scheme locals are already in place for
        // everything it composes.
        MaterialTheme(content = content)
    }
}
