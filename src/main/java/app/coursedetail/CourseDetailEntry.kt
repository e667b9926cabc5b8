/*
 * Turns lessons into player sessions and hosts the course detail screen inside an animated
 * navigation destination.
 */
package app.coursedetail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.learning.Lesson
import app.ui.components.Session
import java.io.Serializable

/** The player's session of a lesson. */
fun Lesson.toSession() = Session(id, courseTitle, audioId, title, session, audioUrl, seek, audioBackgroundImage, isLocked, !lessonFeedbackExists)

/**
 * The course detail destination, the first commit's course_detail_screen body (ComposeScreenContent
 * kind 0): a lesson tap plays it (a locked one leads to the paywall), the playing lesson opens the
 * player, and the button unlocks, plays on or tells that the course is completed.
 */
@Composable
fun AnimatedContentScope.CourseDetailScreen(onOpenPlayer: () -> Unit, onPlay: (Session) -> Unit, onSubscription: () -> Unit, onBack: () -> Unit) {
    // The screen content hands back an untyped value, which must be a Session or the cast throws
    // ClassCastException.
    val onSession: (Any?) -> Any? = { onPlay(it as Session) }
    // The current ViewModelStoreOwner is cast to NavBackStackEntry, so this works only inside a
    // navigation destination. onBack is wrapped as a serializable lambda.
    ComposeScreenContent(onSession, onSubscription, onOpenPlayer, (@JvmSerializableLambda { onBack() }) as Serializable, 0)(this, LocalViewModelStoreOwner.current as NavBackStackEntry, currentComposer, 0)
}
