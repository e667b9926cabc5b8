package app.subscription

import app.network.Outcome
import java.text.NumberFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** With no subscription status, the paywall loads its plans (the view model's load). */
class ReloadJob(val viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load().join()
    }
}

/**
 * Refreshes the paywall's user count from the server, as RefreshUserCountCoroutine does: only while
 * the logged-in A/B test list is present and non-empty; a failed fetch keeps the previous count.
 */
class ResyncJob(val viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val details = viewModel.repository.getTestimonialData() as? Outcome ?: return
        val state = viewModel.getState() as? ChoseSubscription ?: return
        if (state.remoteConfig?.abTesting?.abtForLoggedInUser?.isNotEmpty() == true) {
            viewModel.setState(state.copy(userCount = NumberFormat.getIntegerInstance().format(details.value.count)))
        }
    }
}
