/*
 * A suspend handler that ends the lesson text's loading and stores the text the request returned.
 */
package app.ui.components

import app.data.model.AudioSSMLResponse
import app.network.Outcome
import app.network.Result

/** Puts the lesson's text into the player screen's state once it has loaded; a failed load leaves none. */
class SessionUpdater(val viewModel: PlayerViewModel, val lessonId: Int) : suspend (Result<AudioSSMLResponse>) -> Unit {
    override suspend fun invoke(result: Result<AudioSSMLResponse>) {
        // Loading ends either way. A result that is not an Outcome, or has no value, sets ssml to
        // null and wipes text loaded before.
        viewModel.uiState = viewModel.uiState.copy(isSSMLLoading = false, ssml = (result as? Outcome)?.value?.text)
    }
}
