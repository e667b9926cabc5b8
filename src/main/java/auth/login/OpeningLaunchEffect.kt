/*
 * A suspend (CoroutineScope) -> Unit object, so it fits wherever a coroutine block is expected.
 * Invoking it resets the opening view model's state.
 */
package auth.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the opening has gone on: the chosen way and the go-ahead are cleared, so coming back
 * to the opening shows its choices again instead of going on a second time.
 */
class OpeningLaunchEffect(private val viewModel: OpeningViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy keeps isLoading as it is.
        viewModel.setUiState(viewModel.uiState.copy(signInMethod = null, navigate = false))
    }
}
