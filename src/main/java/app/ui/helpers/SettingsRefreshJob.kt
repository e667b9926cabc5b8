/*
 * Passes the repository's observe() flow and refreshHandler(owner) to FlowOperators.collectWith,
 * suspending while it runs; the scope is unused.
 */
package app.ui.helpers

import app.flow.FlowOperators
import kotlinx.coroutines.CoroutineScope

class SettingsRefreshJob(val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = owner.refreshUseCase.repository.observe()
        FlowOperators.collectWith(updates, refreshHandler(owner))
    }
}
