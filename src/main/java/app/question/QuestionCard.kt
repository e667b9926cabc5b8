/*
 * Renders one quiz question with no state of its own: a tap only reports the wanted change, so the
 * caller must update the question for a mark to move.
 */
package app.question

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.LessonListState
import app.ui.components.PrimaryButton

/**
 * A quiz question: its number of total, its answers (a tap hands onAnswer the answer's id and
 * whether it is now chosen), close, and the button that goes on.
 */
@Composable
fun QuestionCard(
    number: Int,
    total: Int,
    question: LessonListState?,
    buttonText: String,
    onClose: () -> Unit,
    onAnswer: (Any?, Any?) -> Unit,
    onNext: () -> Unit,
) {
    Column {
        Text("Close", Modifier.clickable(onClick = onClose))
        // For example, number 2 of total 5 shows "2 / 5".
        Text("$number / $total")
        question?.let { Text(it.title) }
        // A null question shows no title or answers; close and the button still show.
        question?.answers?.forEach { answer ->
            Text((if (answer.selected) "[x] " else "[ ] ") + answer.name, Modifier.clickable { onAnswer(answer.id, !answer.selected) })
        }
        PrimaryButton(text = buttonText, onClick = onNext)
    }
}
