package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.coursedetail.toSession
import app.learning.Course
import app.learning.Lesson
import app.learning.Program
import app.ui.components.Session

/**
 * Home: the first commit's HomeNavigation, the Today, Discover and You tabs with the mini player
 * and the view model's bottom sheet. The callbacks lead out of Home to the rating, paywall,
 * opening, player, course, program and settings screens.
 */
@Composable
fun AnimatedContentScope.HomeScreen(
    onRating: (Int) -> Unit,
    onSubscription: () -> Unit,
    onLogout: () -> Unit,
    onOpenPlayer: () -> Unit,
    onPlay: (Session) -> Unit,
    onCourse: (Course) -> Unit,
    onProgram: (Program) -> Unit,
    onSettings: () -> Unit
) = HomeNavigation({ it?.let(onRating) }, onSubscription, { onLogout() }, onOpenPlayer,
    { if (it is Course) onCourse(it) else onPlay(it as Session) }, { onPlay((it as Lesson).toSession()) },
    { if (it is Program) onProgram(it) else onCourse(it as Course) }, onSettings)(this, LocalViewModelStoreOwner.current as NavBackStackEntry)
