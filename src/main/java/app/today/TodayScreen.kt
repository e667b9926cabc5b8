package app.today

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coursedetail.toSession
import app.network.Outcome
import app.playback.PlayerViewModel as TodayViewModel
import app.playback.TodayContent
import app.playback.TodayLaunchContinuation
import app.ui.components.ObserveLifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import programdetail.ErrorMapper

/** Today: the course list under its banner (loading, empty, error with retry); a course plays its current lesson's session through [onPlay]. */
@Composable
fun TodayScreen(contentPadding: PaddingValues, onPlay: (Any?) -> Unit) {
    val viewModel = viewModel<TodayViewModel>()
    ObserveLifecycle(viewModel)
    val permissionContract = remember { ActivityResultContracts.RequestPermission() }
    val launcher = rememberLauncherForActivityResult(permissionContract, viewModel::handleNotificationPermissionResult)
    TodayLaunchContinuation(viewModel, ErrorMapper(launcher))
    val scope = rememberCoroutineScope()
    TodayContent(contentPadding = contentPadding, state = viewModel.state, onTryAgain = viewModel::loadContent, listener = { course ->
        scope.launch {
            val detail = viewModel.loader.courseRepository.getCourse(course.id).first()
            if (detail is Outcome) detail.value.lessons.firstOrNull { it.id == course.lessonId }?.let { onPlay(it.toSession()) }
        }
    })
}
