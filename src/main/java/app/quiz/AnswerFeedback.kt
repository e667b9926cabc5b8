/*
 * Shows the break question's title when there is one and a fixed Next button; with no break
 * question only the button shows.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.PrimaryButton

/** The break question's text between two questions, and the button that goes on. */
@Composable
fun AnswerFeedback(state: QuizUiState, onNext: () -> Unit) {
    Column {
        state.breakQuestion?.let { Text(it.title) }
        PrimaryButton(text = "Next", onClick = onNext)
    }
}
