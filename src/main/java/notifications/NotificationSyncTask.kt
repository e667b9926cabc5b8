/*
 * A suspend lambda over a coroutine scope; invoking it reads the saved notifications flag back
 * into the view model's shown switch.
 */
package notifications

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once the notifications are switched on: the switch shown follows the saved one. */
class NotificationSyncTask(val viewModel: NotificationSettingsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.sync()
    }
}
