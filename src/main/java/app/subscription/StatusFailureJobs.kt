/*
 * Two suspend blocks for the paywall: ReloadJob runs the view model's load and waits for it, and
 * ResyncJob calls refreshUserCount.
 */
package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** With no subscription status, the paywall loads its plans (the view model's load). */
class ReloadJob(val viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // join waits for the coroutine that load launched, so this block ends only after the login
        // state or the plans have been set.
        viewModel.load().join()
    }
}

/** Refreshes the paywall's user count (RefreshUserCountCoroutine). */
class ResyncJob(val viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshUserCount()
}
