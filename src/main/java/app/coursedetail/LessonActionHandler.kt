/*
 * Decides what the play button does from the view model's current course state.
 */
package app.coursedetail

import androidx.compose.material3.SnackbarHostState
import app.learning.CourseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The course's play button: a locked course leads to the paywall, a completed one shows [message]
 * in the snackbar, any other plays on from its first lesson not completed.
 */
class LessonActionHandler(
    val viewModel: CourseDetailViewModel,
    val scope: CoroutineScope,
    val holder: SnackbarHostState,
    val message: String,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.uiState
        // In any state other than LOCKED or COMPLETED, firstOrNull returns null when every lesson
        // is completed, and then nothing happens.
        when (state.courseState) {
            CourseState.LOCKED -> viewModel.quizAction?.invoke()
            // The snackbar call runs in a coroutine launched on the given scope, so invoke returns
            // at once.
            CourseState.COMPLETED -> scope.launch { sendMessage(holder, message) }
            else -> state.lessons.firstOrNull { !it.isCompleted }?.let(viewModel::startPlayListBy)
        }
    }
}
