/*
 * Checks that the in-app review is asked for only after three GOOD lesson ratings in a row, and
 * then not again until the stored next-request time has passed. The same RatingPreferences
 * instance goes to both the rating view models and the ReviewViewModel that RequestReviewJob uses,
 * so the count the ratings leave is what the job reads. Each shown review adds the activity to
 * reviewManager.shown. The tests read next_in_app_review_request back or overwrite it directly to
 * move the request time.
 */
package app.home

import android.app.Activity
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import app.account2.CourseDetailUseCases
import app.billing.SignedInBackend
import app.learning.LessonRating
import app.rating.SessionRatingViewModel
import app.rating.sendFeedback
import core.Binding
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.RatingPreferences
import review.CallAwareActivityProvider
import review.ReviewViewModel

@RunWith(RobolectricTestRunner::class)
class RequestReviewJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = RatingPreferences(context)
    /**
     * The tests read its shown list to see which activities a review was shown on.
     */
    private val reviewManager = c_2(CallAwareActivityProvider(context))
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Builds a fresh ReviewViewModel over the shared preferences and reviewManager on each call,
     * and runs the job to completion inside runBlocking, so its preference writes are done before
     * the assertions.
     */
    private fun askForReview() = runBlocking {
        RequestReviewJob(ReviewViewModel(Binding(preferences, reviewManager)), activity).invoke(this)
    }

    /**
     * Stored next request time in milliseconds, or 0 when nothing has been stored yet.
     */
    private fun nextRequest() = preferences.preferences.getLong("next_in_app_review_request", 0L)

    @Test
    fun threeGoodRatingsInARowAskForTheReviewAtMostEvery30Days() {
        val backend = SignedInBackend()
        try {
            // Three lessons rated one after another, the streak the job needs before it asks.
            for (lessonId in listOf(11, 12, 21)) {
                val viewModel = SessionRatingViewModel(SavedStateHandle(mapOf("lessonId" to lessonId)), preferences, CourseDetailUseCases(backend.courses))
                viewModel.uiState.value = viewModel.currentState.copy(rating = LessonRating.GOOD)
                runBlocking { viewModel.sendFeedback() }
            }
        } finally {
            // In finally, so the server is shut down even if a rating throws.
            backend.server.stop()
        }
        val before = System.currentTimeMillis()
        askForReview()
        assertEquals(listOf(activity), reviewManager.shown)
        // 2592000000 ms is 30 × 24 × 3600 × 1000, so the next request must lie at least 30 days
        // after the call.
        assertTrue(nextRequest() >= before + 2592000000L)
        // Within the 30 days the next resume asks nothing.
        askForReview()
        assertEquals(1, reviewManager.shown.size)
    }

    @Test
    fun fewerThanThreeInARowOrAnUnreachedRequestTimeAsksNothing() {
        // Two in a row is one short of the three needed.
        preferences.preferences.edit { putInt("consecutive_rating_count", 2) }
        askForReview()
        // The count is reached, but the request time is 60 seconds ahead, so this call must show
        // nothing either.
        preferences.preferences.edit { putInt("consecutive_rating_count", 3).putLong("next_in_app_review_request", System.currentTimeMillis() + 60000L) }
        askForReview()
        assertTrue(reviewManager.shown.isEmpty())
        // Once the stored time has passed, the review is asked for again.
        preferences.preferences.edit { putLong("next_in_app_review_request", System.currentTimeMillis() - 1L) }
        askForReview()
        assertEquals(1, reviewManager.shown.size)
    }
}
