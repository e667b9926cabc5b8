/*
 * Takes the settings update flow from the owner's repository and nests three FlowOperators.merge
 * calls to add settingsSyncHandler, settingsCollectHandler and SyncWaitJob. It then suspends in
 * FlowOperators.collect on the result; the scope argument is unused.
 */
package app.ui.helpers

import app.flow.FlowOperators
import kotlinx.coroutines.CoroutineScope

class SettingsCollectJob(val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = owner.settingsUseCase.repository.settingsUpdates()
        val merged = FlowOperators.merge(
            FlowOperators.merge(
                FlowOperators.merge(
                    updates,
                    settingsSyncHandler(owner)
                ),
                settingsCollectHandler(owner)
            ),
            SyncWaitJob(owner)
        )
        FlowOperators.collect(merged)
    }
}
