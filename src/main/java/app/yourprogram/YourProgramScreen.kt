/*
 * Builds ScreenContent3 with kind 7 and onContinue, then calls it with nulls, the current composer
 * and changed 0.
 */
package app.yourprogram

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent3

/**
 * Your program: the courses chosen from the quiz answers, then on into the logged-in graph
 * (the first commit's your_program_screen body).
 */
@Composable
fun YourProgramScreen(onContinue: () -> Unit) {
    ScreenContent3(7, onContinue)(null, null, currentComposer, 0)
}
