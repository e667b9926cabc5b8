/*
 * Lays out the quiz screen as a full-size column with a progress indicator above the question
 * item. The question item receives the title, question state and the submit and close callbacks.
 * Progress, total and the optional back action go only to the indicator.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.learning.LessonListState
import app.login.QuestionItem
import app.ui.ProgressIndicator

@Composable
fun QuizContent(
    progress: Int,
    total: Int,
    onBack: (() -> Unit)?,
    quizState: LessonListState?,
    title: String?,
    onSubmit: ((Int, String) -> Unit)?,
    onClose: () -> Unit,
    padding: PaddingValues
) {
    // Only the top inset of padding is applied; bottom and side insets are not used here.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProgressIndicator(
            modifier = Modifier.fillMaxWidth(), progress = progress, total = total,
            onBack = onBack
        )

        // Filling the column's remaining height lets the question take all space below the
        // progress indicator.
        QuestionItem(
            modifier = Modifier.fillMaxSize(), title = title, quizState = quizState,
            onSubmit = onSubmit, onClose = onClose,
        )
    }
}
