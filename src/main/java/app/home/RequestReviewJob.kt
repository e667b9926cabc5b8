package app.home

import android.app.Activity
import app.review.ReviewCompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import review.ReviewViewModel

/**
 * Waits briefly, then requests the in-app review flow once enough consecutive ratings were counted
 * and the next allowed request time has been reached.
 */
class RequestReviewJob(
    val viewModel: ReviewViewModel,
    val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns early, with no request, when fewer than 3 consecutive ratings exist or when a stored
     * next-request time lies in the future.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        val manager = viewModel.reviewHelper
        val actual = manager.preferences
        val value = actual.preferences.getInt("consecutive_rating_count", 0)
        if (value < 3) {
            return
        }
        var pref = actual.preferences.getLong("next_in_app_review_request", 0L)
        var millis = System.currentTimeMillis()
        // A stored 0 means no next-request time has been set, so the time check is skipped.
        if (pref != 0L) {

            if (millis < pref) {
               return
            }
        }

        // Completion, including showing the flow in the activity, is handled by
        // ReviewCompletionHandler.
        val request = manager.reviewManager.requestReviewFlow()
        request.addOnCompleteListener(ReviewCompletionHandler(manager, 10, activity))
    }
}
