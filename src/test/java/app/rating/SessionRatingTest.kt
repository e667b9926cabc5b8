/*
 * Submits lesson ratings through SessionRatingViewModel against a signed-in backend and checks the
 * run of consecutive good ratings stored in RatingPreferences. Each rate call builds a fresh view
 * model for one lesson id, seeds its state with the rating, runs sendFeedback and requires the
 * submitted callback to have fired. The preferences outlive each view model, so within a test the
 * count builds up in call order.
 */
package app.rating

import androidx.lifecycle.SavedStateHandle
import app.account2.CourseDetailUseCases
import app.billing.SignedInBackend
import app.learning.LessonRating
import app.network.Outcome
import app.settings.RatingPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionRatingTest {
    private val backend = SignedInBackend()
    private val preferences = RatingPreferences(RuntimeEnvironment.getApplication())

    @After
    fun stop() = backend.server.stop()

    private fun rate(lessonId: Int, rating: LessonRating, feedback: String = ""): SessionRatingViewModel {
        val viewModel = SessionRatingViewModel(SavedStateHandle(mapOf("lessonId" to lessonId)), preferences, CourseDetailUseCases(backend.courses))
        // showLoading is set to true before the submit, so the later check proves that
        // sendFeedback cleared it rather than never setting it.
        viewModel.uiState.value = viewModel.currentState.copy(rating = rating, feedback = feedback, showLoading = true)
        var submitted = false
        viewModel.onRatingSubmitted = { submitted = true }
        runBlocking { viewModel.sendFeedback() }
        // This holds even when the server refuses the rating, as it does for lesson 99.
        assertTrue(submitted && !viewModel.currentState.showLoading)
        return viewModel
    }

    /**
     * Reads 0 when the key has never been written.
     */
    private fun count() = preferences.preferences.getInt("consecutive_rating_count", 0)

    @Test
    fun ratingIsSubmittedAndGoodRatingsInARowAreCounted() = runBlocking {
        rate(11, LessonRating.GOOD, "Calm")
        // The backend keeps the submitted feedback, and lesson 11 of course 1 reports it through
        // lessonFeedbackExists.
        val lesson = (backend.courses.apiService.getCourse(1) as Outcome).value.courseDetail.lessons.first { it.courseLessonId == 11 }
        assertTrue(lesson.lessonFeedbackExists)
        rate(12, LessonRating.GOOD)
        rate(21, LessonRating.GOOD)
        // Three good ratings in a row give a count of 3.
        assertEquals(3, count())
        // The count stops at three, where the review is asked for.
        rate(22, LessonRating.GOOD)
        assertEquals(3, count())
    }

    @Test
    fun badRatingBreaksTheRowAndAFailedSubmitCountsNothing() {
        rate(11, LessonRating.GOOD)
        rate(12, LessonRating.BAD)
        // A bad rating resets the count to 0, and the next good rating brings it to 1.
        assertEquals(0, count())
        rate(11, LessonRating.GOOD)
        // An unknown lesson is refused by the server: the screen is released, the row unchanged.
        rate(99, LessonRating.GOOD)
        assertEquals(1, count())
    }
}
