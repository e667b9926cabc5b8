/*
 * A thin entry that hands both callbacks to ScreenContent2 and composes the result at once, with
 * null arguments and changed flags 0.
 */
package app.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent2

/**
 * The onboarding quiz, as ScreenContent2's kind 6 shows it over the quiz's view model: previous on
 * the first question leaves the quiz ([onClose]); the last answer leads on ([onFinished]).
 */
@Composable
fun QuizScreen(onClose: () -> Unit, onFinished: QuizActionDispatcher) {
    ScreenContent2(onClose, onFinished, 6)(null, null, currentComposer, 0)
}
