/*
 * Turns the quiz endpoints into cold flows of lesson states, where each collection makes one API
 * call and emits one result. Failures pass through unchanged. Successes are mapped by toState,
 * which builds the detail state for break questions and the list state, with its answers, for all
 * others.
 */
package app.billing

import api.ApiService
import app.data.model.AttemptBreakQuestionRequest
import app.data.model.AttemptQuestionRequest
import app.data.model.AttemptQuestionResponse
import app.data.model.QuestionDTO
import app.data.model.YourProgramResponse
import app.learning.Answer
import app.learning.LessonDetailState
import app.learning.LessonListState
import app.learning.LessonState
import app.learning.LessonStatus
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

// The onboarding quiz.
class QuizzesRepository(val apiService: ApiService) {
    // The question at index, or the first one not answered yet (the last one once all are).
    fun fetchQuestion(index: Int? = null): Flow<Result<LessonState>> = flow {
        emit(when (val res = apiService.fetchQuizzes()) {
            is Failure -> res
            is Outcome -> res.value.questions.run {
                // For example, attempted flags [true, true, false] give 2, and [true, true] give
                // no match, so -1 becomes null and lastIndex 1 is used. An empty list gives
                // lastIndex -1 and get throws, so the quiz must hold at least one question.
                val i = index ?: indexOfFirst { !it.attempted }.takeIf { it >= 0 } ?: lastIndex
                Outcome(get(i).toState(i, size, true))
            }
        })
    }

    // The next question after answering, or once completed an inactive break item with id 0.
    fun answer(questionId: Int, answers: List<Int>): Flow<Result<LessonState>> = flow {
        emit(next(apiService.attemptQuestion(AttemptQuestionRequest(questionId, answers))))
    }

    fun answerBreak(questionId: Int): Flow<Result<LessonState>> = flow {
        emit(next(apiService.attemptBreakQuestion(AttemptBreakQuestionRequest(questionId))))
    }

    fun fetchResult(): Flow<Result<YourProgramResponse>> = flow { emit(apiService.fetchQuizResult()) }

    private fun next(res: Result<AttemptQuestionResponse>): Result<LessonState> = when (res) {
        is Failure -> res
        is Outcome -> res.value.run {
            // Without a question, the state has id 0 and empty image and name, and active is
            // !completed, so a finished quiz yields an inactive item.
            Outcome(question?.toState(position, total, !completed) ?: LessonDetailState(true, 0, "", "", position, total, !completed))
        }
    }

    /**
     * A kind other than "break" must name a LessonStatus once upper-cased with Locale.ROOT, which
     * keeps the result independent of the device locale; otherwise valueOf throws
     * IllegalArgumentException.
     */
    private fun QuestionDTO.toState(position: Int, total: Int, active: Boolean): LessonState =
        if (kind == "break") LessonDetailState(attempted, id, image, name, position, total, active)
        else LessonListState(attempted, id, image, name, position, total, active, answers.map { Answer(it.id, it.name, it.selected) }, LessonStatus.valueOf(kind.uppercase(Locale.ROOT)))
}
