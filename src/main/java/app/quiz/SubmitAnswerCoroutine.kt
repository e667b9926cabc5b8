package app.quiz

import app.billing.BreakFilterEmitter
import app.home.HomeSuspendAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows loading, then sends the current normal question's answer.
 */
internal suspend fun SubmitAnswerCoroutine(viewModel: QuizViewModel) {
    val s = viewModel.getState().copy(
        showLoading = true,
        showError = false
    )
    viewModel.setState(s)
    // Throws NullPointerException if no normal question is set when an answer is submitted.
    val normalQuestion = viewModel.getState().normalQuestion!!
    val repository = viewModel.config.repository
    HomeSuspendAdapter(BreakFilterEmitter(normalQuestion.id, repository, null)).collectLatest(AnswerCollector(viewModel, null))
}
