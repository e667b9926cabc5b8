package app.sessionrating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.rating.FeedbackForm
import app.rating.SessionRatingViewModel
import app.ui.ActionLambda
import uicore.ModifierCompanion

/**
 * The rating destination: the first commit's FeedbackForm (good or bad, a comment, submit) over
 * its view model, wired as ScreenContent3's route 2 wires it; done once the rating is sent, or on
 * back.
 */
@Composable
fun SessionRatingScreen(onDone: () -> Unit) {
    val viewModel = viewModel<SessionRatingViewModel>()
    viewModel.onRatingSubmitted = onDone
    FeedbackForm(
        ModifierCompanion.instance, viewModel.uiState.value, viewModel::onRatingSelect, viewModel::onFeedbackChange,
        { ActionLambda(8, viewModel)(); Unit }, onDone, currentComposer, 0
    )
}
