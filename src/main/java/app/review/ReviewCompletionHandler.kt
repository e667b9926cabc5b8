/*
 * Task listener that chains two steps: a successful review-info request starts the review flow,
 * and that flow's completion goes to SessionScopeAction with the settings store.
 */
package app.review

import W4.CompleteListener
import W4.IconSchema
import android.app.Activity
import app.session.SessionScopeAction
import core.Binding
import s8.SettingsHolder
import w6.PreferenceStore

/**
 * Completion of the review flow request (kind 10): once granted, the flow is shown in [activity],
 * and its completion puts the next request 30 days off.
 */
class ReviewCompletionHandler(val manager: Binding, val kind: Int, val activity: Activity) : CompleteListener {
    override fun onTaskComplete(signal: IconSchema) {
        // A failed request stops here; nothing is shown and nothing is stored.
        if (signal.isSuccessful) {
            val store = SettingsHolder(PreferenceStore(manager.preferences.preferences))
            manager.reviewManager.launchReviewFlow(activity, signal.value()).addOnCompleteListener(SessionScopeAction(16, store))
        }
    }
}
