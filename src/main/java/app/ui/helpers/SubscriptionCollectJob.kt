/*
 * Takes the subscription update flow from the owner's repository and nests three
 * FlowOperators.merge calls to add settingsTokenJob, subscriptionRefreshJob and SyncWaitJob. It
 * then suspends in FlowOperators.collect on the merged result; the scope is unused.
 */
package app.ui.helpers

import app.flow.FlowOperators
import kotlinx.coroutines.CoroutineScope

class SubscriptionCollectJob(val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = owner.subscriptionUseCase.repository.subscriptionUpdates()
        val merged = FlowOperators.merge(
            FlowOperators.merge(
                FlowOperators.merge(
                    updates,
                    settingsTokenJob(owner)
                ),
                subscriptionRefreshJob(owner)
            ),
            SyncWaitJob(owner)
        )
        FlowOperators.collect(merged)
    }
}
