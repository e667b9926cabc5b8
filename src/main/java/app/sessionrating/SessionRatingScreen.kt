/*
 * Hands onDone to ScreenContent3 kind 2 and composes the result at once, with null arguments and
 * changed flags 0.
 */
package app.sessionrating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent3

/** The rating destination: good or bad, a comment, and submit; done once the rating is sent (the first commit's body). */
@Composable
fun SessionRatingScreen(onDone: () -> Unit) {
    ScreenContent3(2, onDone)(null, null, currentComposer, 0)
}
