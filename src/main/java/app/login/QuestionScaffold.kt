/*
 * Wraps B7 callbacks as Kotlin lambdas for QuizContent, passing progress, total, state and title
 * through unchanged.
 */
package app.login

import B7.ClickCallback
import B7.ComposeLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.learning.LessonListState
import app.quiz.QuizContent

/** A quiz question under its progress bar: QuizContent with no insets, the callbacks handed on. */
@Composable
fun QuestionScaffold(progress: Int, total: Int, quizState: LessonListState?, title: String?, onBack: ClickCallback?, onSubmit: ComposeLambda?, onClose: ClickCallback, composer: Composer, changed: Int) {
    // Null onBack and onSubmit stay null instead of becoming no-ops, so QuizContent can tell them
    // apart; the padding is fixed at zero.
    QuizContent(
        progress, total, onBack?.let { { it.invoke(); Unit } }, quizState, title,
        onSubmit?.let { { id: Int, name: String -> it.invoke(id, name); Unit } }, { onClose.invoke() }, PaddingValues(0.dp)
    )
}
