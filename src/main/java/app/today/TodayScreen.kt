/*
 * Hands the whole Today screen to ScreenContent2: it is built with the padding, the course
 * callback and a fixed kind, then invoked with the current composer.
 */
package app.today

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent2

/**
 * Today, as ScreenContent2's today_screen kind shows it: the course list under its banner (loading,
 * empty, error with retry) inside [contentPadding]; a course tapped goes to [onCourse].
 */
@Composable
fun TodayScreen(contentPadding: PaddingValues, onCourse: (Any?) -> Unit) {
    ScreenContent2(contentPadding, onCourse, 7)(null, null, currentComposer, 0)
}
