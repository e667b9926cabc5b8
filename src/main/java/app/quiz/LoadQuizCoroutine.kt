/*
 * Shows loading and clears any old error on the quiz view model, then collects the repository's
 * question flow into a QuizCollector that updates the quiz state.
 */
package app.quiz

import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadQuiz(viewModel: QuizViewModel) {
    // Show the loading indicator and clear a previous error
    val values = viewModel.getState().copy(
        showLoading = true,
        showError = false
    )
    viewModel.setState(values)
    val repository = viewModel.repository.quizzesRepository
    repository.fetchQuestion().collectLatest(
        QuizCollector(viewModel.getState(), QuizStateUpdater(viewModel, 0), null)
    )
}
