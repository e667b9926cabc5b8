package app.coursedetail

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.learning.Lesson
import app.ui.components.ObserveLifecycle
import app.ui.components.Session

/** The player's session of a lesson. */
fun Lesson.toSession() = Session(id, courseTitle, audioId, title, session, audioUrl, seek, audioBackgroundImage, isLocked, !lessonFeedbackExists)

/**
 * The course detail destination, through the first commit's LessonScreenLambda kind 0: a lesson
 * tap plays it (a locked one leads to the paywall), the playing lesson opens the player, and the
 * button unlocks, plays on or tells that the course is completed.
 */
@Composable
fun CourseDetailScreen(onOpenPlayer: () -> Unit, onPlay: (Session) -> Unit, onSubscription: () -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<CourseDetailViewModel>()
    ObserveLifecycle(viewModel)
    viewModel.navigationAction = { onPlay(it as Session) }
    viewModel.quizAction = onSubscription
    viewModel.discoverAction = onOpenPlayer
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val message = stringResource(2131755111)
    LessonScreenLambda(viewModel, scope, message, onBack, snackbarHostState, 0)()
    SnackbarHost(snackbarHostState)
}
