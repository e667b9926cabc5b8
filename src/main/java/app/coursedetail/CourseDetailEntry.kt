package app.coursedetail

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.learning.Lesson
import app.ui.components.ObserveLifecycle
import app.ui.components.Session

/** The player's session of a lesson. */
fun Lesson.toSession() = Session(id, courseTitle, audioId, title, session, audioUrl, seek, audioBackgroundImage, isLocked, !lessonFeedbackExists)

/**
 * The course detail destination: a locked lesson leads to the paywall, any other to the player
 * with its session; the play button opens what is playing.
 */
@Composable
fun CourseDetailScreen(onOpenPlayer: () -> Unit, onPlay: (Session) -> Unit, onSubscription: () -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<CourseDetailViewModel>()
    ObserveLifecycle(viewModel)
    CourseDetailContent(
        state = viewModel.uiState,
        onLessonClick = { lesson ->
            if (lesson.isLocked) onSubscription()
            else onPlay(lesson.toSession())
        },
        onStop = {},
        onPlayClick = onOpenPlayer,
        onBack = onBack,
        onRetry = viewModel::loadCourse
    )
}
