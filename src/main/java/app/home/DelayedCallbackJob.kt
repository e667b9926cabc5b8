package app.home

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly, then hands [delayArg] to the view model's bottom sheet dismiss callback; failures are logged.
 */
class DelayedCallbackJob(
    val viewModel: HomeViewModel,
    val delayArg: Int?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any Throwable is caught, cancellation included, so a cancelled wait is logged instead of
     * rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(300)
            // A null callback is skipped silently, and delayArg may itself be null.
            viewModel.onBottomSheetDismiss?.invoke(delayArg)
        } catch (error: Throwable) {
            Log.e("RemoteConfig", error.stackTraceToString())
        }
    }
}
