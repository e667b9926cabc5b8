package app.quiz

import P7.p_2
import app.billing.SaveGuestTokenContinuation
import app.home.HomeSuspendAdapter
import app.login.onStartFlow
import app.network.ResultFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Starts by showing loading and clearing any previous error, then feeds quiz results into the
 * state.
 */
internal suspend fun loadQuiz(viewModel: QuizViewModel) {
    // Show the loading indicator and clear a previous error
    val values = viewModel.getState().copy(
        showLoading = true,
        showError = false
    )
    viewModel.setState(values)
    // Saving the guest token is wrapped first and QuizStartTask is passed to onStartFlow with it,
    // before results are mapped.
    val repository = viewModel.quizSource.repository
    val quizFlow = onStartFlow(
        HomeSuspendAdapter(SaveGuestTokenContinuation(repository, null)),
        QuizStartTask(viewModel, null)
    )
    // QuizRetryTask(2, null) configures retries for failed loads.
    val resultFlow = HomeSuspendAdapter(
        ResultFlow(quizFlow, null, QuizResultTask(viewModel, null), QuizRetryTask(2, null))
    )
    p_2(
        resultFlow,
        QuizErrorTask(viewModel, null)
    ).collectLatest(
        QuizCollector(viewModel.getState(), QuizStateUpdater(viewModel, 0), null)
    )
}
