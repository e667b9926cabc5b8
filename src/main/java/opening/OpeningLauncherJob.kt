/*
 * A suspend lambda that, when invoked, passes the permission launcher to the opening view model.
 */
package opening

import androidx.activity.result.ActivityResultLauncher
import auth.login.OpeningViewModel
import kotlinx.coroutines.CoroutineScope
import programdetail.ErrorMapper

/** On the opening's creation: asks for the notification permission through [launcher]. */
class OpeningLauncherJob(val viewModel: OpeningViewModel, val launcher: ActivityResultLauncher<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launcher is used as it is when it is already an ErrorMapper; otherwise it is wrapped
        // in one.
        viewModel.requestNotificationPermission(launcher as? ErrorMapper ?: ErrorMapper(launcher))
    }
}
