package app.session

import W4.IconSchema
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s8.SettingsHolder
import w6.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class SessionScopeActionTest {
    @Test
    fun finishedReviewFlowPostponesTheNextRequestByThirtyDays() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("review", 0)
        val before = System.currentTimeMillis()
        SessionScopeAction(16, SettingsHolder(PreferenceStore(prefs))).onTaskComplete(IconSchema(true, null))
        val next = prefs.getLong("next_in_app_review_request", 0L)
        assertTrue(next >= before + 2592000000L && next <= System.currentTimeMillis() + 2592000000L)
    }

    @Test
    fun onlyASuccessfulTaskCompletesTheHolder() {
        val failed = CompletableDeferred<Any?>()
        SessionScopeAction(15, failed).onTaskComplete(IconSchema(false, "x"))
        assertFalse(failed.isCompleted)
        val done = CompletableDeferred<Any?>()
        SessionScopeAction(15, done).onTaskComplete(IconSchema(true, "x"))
        assertEquals("x", done.getCompleted())
    }
}
