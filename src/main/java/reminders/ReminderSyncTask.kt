/*
 * A suspend lambda that, when invoked, reads the saved reminders flag back into the view model's
 * shown switch.
 */
package reminders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once the reminders are switched on: the switch shown follows the saved one. */
class ReminderSyncTask(val viewModel: ReminderSettingsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.sync()
    }
}
