/*
 * Steps of the quiz view model: each reads its state, writes back a copy through setState and runs
 * in viewModelScope, so it ends with the view model; fetched questions reach the state through
 * QuizCollector.
 */
package app.quiz

import app.learning.LessonState
import app.network.Outcome
import app.network.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The quiz view model's steps, each started in its scope.
fun launchLoad(viewModel: QuizViewModel) = viewModel.viewModelScope.launch { loadQuiz(viewModel) }

fun launchSubmit(viewModel: QuizViewModel) = viewModel.viewModelScope.launch { SubmitAnswerCoroutine(viewModel) }

fun launchAbort(viewModel: QuizViewModel) = viewModel.viewModelScope.launch { QuizClearCoroutine(viewModel, null).invokeSuspend(Unit) }

// The question before the current one; before the first one the quiz is left.
fun launchPrevious(viewModel: QuizViewModel) {
    val state = viewModel.getState()
    // The position is the shown question's: the break one while showBreakQuestion is set, else the
    // normal one; no question counts as 0.
    val position = (if (state.showBreakQuestion) state.breakQuestion?.position else state.normalQuestion?.position) ?: 0
    // Position 0 is the first question, so going back aborts instead of fetching -1.
    if (position == 0) { launchAbort(viewModel); return }
    viewModel.setState(state.copy(showLoading = true, showError = false))
    viewModel.viewModelScope.launch {
        viewModel.repository.quizzesRepository.fetchQuestion(position - 1).collectLatest(QuizCollector(viewModel.getState(), QuizStateUpdater(viewModel, 1), null))
    }
}

// A single-choice question keeps only the answer chosen last; a multiple-choice one toggles it.
fun selectAnswer(viewModel: QuizViewModel, id: Int, selected: Boolean) {
    val question = viewModel.getState().normalQuestion ?: return
    val single = question.status == app.learning.LessonStatus.SINGLE
    // For example, single-choice answers 1 and 2 with 1 chosen: choosing 2 turns 1 off and 2 on;
    // on a multiple-choice question 1 stays on; clearing an answer touches no other.
    val answers = question.answers.map { if (it.id == id) it.copy(selected = selected) else if (single && selected) it.copy(selected = false) else it }
    viewModel.setState(viewModel.getState().copy(normalQuestion = question.copy(answers = answers)))
}

@Suppress("UNCHECKED_CAST")
internal fun QuizCollector(state: QuizUiState, onStateChange: QuizStateUpdater, continuation: Continuation<*>?) =
    QuizResultCoroutine(state, onStateChange, continuation as Continuation<Any?>?) as suspend (Result<LessonState>) -> Unit

// After the last answer the program is shown (onRetry); any other result is shown as the next question.
internal fun AnswerCollector(viewModel: QuizViewModel, continuation: Continuation<*>?): suspend (Result<LessonState>) -> Unit = { result ->
    if (result is Outcome && !result.value.active) {
        viewModel.setState(viewModel.getState().copy(showLoading = false))
        // An Outcome whose LessonState is no longer active ends the quiz: loading is cleared and
        // onRetry leads on, if set.
        viewModel.onRetry?.invoke()
    } else {
        QuizCollector(viewModel.getState(), QuizStateUpdater(viewModel, 1), continuation)(result)
    }
}
