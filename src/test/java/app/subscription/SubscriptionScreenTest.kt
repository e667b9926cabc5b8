/*
 * Covers the paywall in two ways. First, a SubscriptionViewModel is driven by setting its state
 * directly, and LessonScreenLambda composes its content, with each callback appending a name to
 * calls. Second, the full app is signed in and the paywall is opened from the settings. The back
 * or skip control has no text, so both tests find it as the first ClickableElement in the composed
 * node tree. Analytics events are collected through recordEvents, so the first test can check that
 * skipping is the only action that logs one.
 */
package app.subscription

import androidx.activity.compose.setContent
import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import app.billing.SignedInBackend
import app.coursedetail.LessonScreenLambda
import builders.BillingClientBuilder
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pending.PendingPurchases

// The paywall's first-commit content (LessonScreenLambda's paywall kind): skip, login and continue reach the destination's callbacks.
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun skipLoginAndContinueReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The billing client is built with a plain Any() as its listener and
        // PendingPurchases(false).
        val viewModel = SubscriptionViewModel(activity, SubscriptionScreen(true), backend.subscriptions, backend.sessionStorage, BillingClientBuilder(activity).apply {
            listener = Any()
            pendingPurchases = PendingPurchases(false)
        }.build())
        val events = ArrayList<AnalyticsEvent>()
        recordEvents { event -> events += event }
        val calls = ArrayList<String>()
        // The state is set before composing, so the first frame already shows the login button.
        viewModel.setState(LoginRequiredState)
        // LessonScreenLambda returns a composable that is called at once, with the three callbacks
        // that record close, subscribed and login.
        activity.setContent { LessonScreenLambda(viewModel, activity, { calls += "close" }, { calls += "subscribed" }, { calls += "login" }, 2)() }
        // Only local state changes here, so three 50 ms looper steps with no real sleep are
        // enough.
        fun idle() = repeat(3) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        idle()
        activity.clickableShowing("Log in to continue").onClick()
        // The first ClickableElement in tree order is the skip control, which fires the close
        // callback and logs the skip event.
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull() }.onClick()
        // Switching to the subscribed state replaces the content with a Continue button, which
        // fires the subscribed callback.
        viewModel.setState(SuccessfullySubscribedState(true))
        idle()
        activity.clickableShowing("Continue").onClick()
        // The calls arrive in the order of the clicks.
        assertEquals(listOf("login", "close", "subscribed"), calls)
        // Only the skip logged an analytics event.
        assertEquals(listOf(AnalyticsEvent("skip_subscription")), events)
    }

    // From the start: a known user opens the paywall from the settings; its plans load, and skip leads back.
    @Test
    fun theDestinationLoadsThePlansAndSkipLeadsBack() {
        fun settle() = repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val activity = backend.signInToSettings(::settle)
        fun tap(text: String) { activity.clickableShowing(text).onClick(); settle() }
        tap("Subscription")
        // The year plan's label shows that the plans loaded from the server; the dump is the
        // failure message.
        assertTrue(activity.composition!!.dump(), activity.composition!!.dump().contains("Subscribe for a year"))
        // Back, the first control on the screen: the paywall is skipped.
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull() }.onClick()
        settle()
        // "Log out" on screen means the skip returned to the settings.
        assertTrue(activity.composition!!.dump(), activity.composition!!.dump().contains("Log out"))
    }
}
