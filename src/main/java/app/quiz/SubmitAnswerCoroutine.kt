package app.quiz

import kotlinx.coroutines.flow.collectLatest

/**
 * Shows loading, then sends the current question's answer: none for a break question, else the
 * normal question's selected answers.
 */
internal suspend fun SubmitAnswerCoroutine(viewModel: QuizViewModel) {
    val s = viewModel.getState().copy(
        showLoading = true,
        showError = false
    )
    viewModel.setState(s)
    val repository = viewModel.config.quizzesRepository
    val flow = if (s.showBreakQuestion) repository.answerBreak(s.breakQuestion!!.id) else {
        // Throws NullPointerException if no normal question is set when an answer is submitted.
        val normalQuestion = viewModel.getState().normalQuestion!!
        repository.answer(normalQuestion.id, normalQuestion.answers.filter { it.selected }.map { it.id })
    }
    flow.collectLatest(AnswerCollector(viewModel, null))
}
