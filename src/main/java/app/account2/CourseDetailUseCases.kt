/*
 * Sends a lesson rating, with optional feedback text, to the course API and returns the answer as
 * a flow with one value.
 */
package app.account2

import app.billing.CourseRepository
import app.data.model.LessonFeedbackDto
import app.data.model.SessionFeedbackRequest
import app.data.model.SessionRating
import app.learning.LessonRating
import app.network.Failure
import app.network.Outcome
import app.network.Result
import app.result.Empty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CourseDetailUseCases(
    val courseRepository: CourseRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
) {
    fun submitRating(lessonId: Int, rating: LessonRating, feedback: String?): Flow<Result<Empty>> = flow {
        // GOOD maps to POSITIVE and every other rating maps to NEGATIVE, so any rating value added
        // later would be sent as negative.
        val dto = LessonFeedbackDto(lessonId, if (rating == LessonRating.GOOD) SessionRating.POSITIVE else SessionRating.NEGATIVE, feedback)
        // A Failure is emitted unchanged. A successful Outcome's payload is dropped and replaced
        // by Empty, so callers learn only whether the call succeeded.
        emit(when (val res = courseRepository.apiService.sendFeedback(SessionFeedbackRequest(dto))) { is Failure -> res; is Outcome -> Outcome(Empty) })
    }
}
