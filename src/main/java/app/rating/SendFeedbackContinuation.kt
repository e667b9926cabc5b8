/*
 * Submits the current rating and feedback, keeps a count of consecutive GOOD ratings in
 * preferences, then ends loading and notifies the screen.
 */
package app.rating

import androidx.core.content.edit
import app.learning.LessonRating
import app.network.Outcome
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SessionRatingViewModel.sendFeedback() {
    val lessonId = currentState.lessonId
    // Empty feedback is sent as null; a rating must already be chosen, or !! throws before
    // anything is submitted.
    val feedback = currentState.feedback.ifEmpty { null }
    val rating = currentState.rating!!

    repository.submitRating(
        lessonId = lessonId,
        rating = rating,
        feedback = feedback
    ).collectLatest {
        if (it is Outcome) {
            preferences.preferences
                .let { rp ->
                    val consecutive = rp.getInt(
                        "consecutive_rating_count",
                        0
                    )

                    // The count stops at 3: GOOD adds one below that, BAD resets a positive count
                    // to 0, and BAD at 0 leaves without writing. Example: 2 then GOOD stores 3,
                    // and later ratings change nothing.
                    if (consecutive < 3) {
                        val newConsecutiveValue = when (rating) {
                            LessonRating.GOOD -> consecutive + 1
                            LessonRating.BAD -> if (consecutive > 0) 0 else return@let
                        }

                        rp.edit {
                            putInt(
                                "consecutive_rating_count",
                                newConsecutiveValue
                            )
                        }
                    }
                }
        }

        // Runs for every emission, whether or not it is an Outcome.
        uiState.value = currentState.copy(
            showLoading = false
        )
        onRatingSubmitted?.invoke()
    }
}
