/*
 * Draws the question, its answers as tappable texts and a Close link in one column.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.LessonListState

/**
 * One quiz question: the title, then its answers; tapping an answer hands its id and name to
 * onSubmit, and Close calls onClose.
 */
@Composable
fun QuestionItem(
    modifier: Modifier,
    title: String?,
    quizState: LessonListState?,
    onSubmit: ((Int, String) -> Unit)?,
    onClose: () -> Unit
) {
    Column(modifier) {
        // An explicit title wins; otherwise the state's title, and an empty string when both are
        // missing.
        Text(title ?: quizState?.title.orEmpty())
        // A null state or answer list draws no answers; with onSubmit null a tap does nothing.
        quizState?.answers?.forEach { answer ->
            Text(answer.name, Modifier.clickable { onSubmit?.invoke(answer.id, answer.name) })
        }
        Text("Close", Modifier.clickable(onClick = onClose))
    }
}
