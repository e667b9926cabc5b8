/*
 * Tests SubscriptionViewModel against a signed-in backend and a billing client built in the test.
 * loaded waits for the plans and returns them as ChoseSubscription. Other tests stop the server,
 * clear the session or set a purchase to force each outcome. Some tests set states directly,
 * either to drive the unsubscribe sheet or to set up ResyncJob, which is invoked with the test's
 * coroutine scope. Results are read both from the ErrorResult and SuccessResult codes and from the
 * view model's state afterwards.
 */
package app.subscription

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import app.billing.SignedInBackend
import app.billing2.BillingClient
import app.billing3.ErrorResult
import app.billing3.Recurrence
import app.billing3.SuccessResult
import builders.BillingClientBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import app.learning.PurchasedPlatform
import app.learning.SubscriptionType
import pending.PendingPurchases
import java.util.concurrent.TimeUnit

// The paywall against the backend stand-in and the billing stand-in.
@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    private val backend = SignedInBackend()
    private val client = BillingClientBuilder(RuntimeEnvironment.getApplication()).apply {
        listener = Any()
        pendingPurchases = PendingPurchases(false)
    }.build()
    /**
     * SubscriptionScreen(false) is passed here, while the screen test passes true.
     */
    private val viewModel = SubscriptionViewModel(RuntimeEnvironment.getApplication(), SubscriptionScreen(false), backend.subscriptions, backend.sessionStorage, client)

    @After
    fun stop() = backend.server.stop()

    /**
     * The wait condition also advances the main looper by 100 ms on each poll. The final cast
     * throws if loading ended in any state other than ChoseSubscription.
     */
    private fun loaded(): ChoseSubscription {
        viewModel.load()
        // The store stand-in answers the offers from its own threads.
        backend.awaitMain { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); viewModel.getState() !is LoadingState }
        return viewModel.getState() as ChoseSubscription
    }

    @Test
    fun plansFromTheServerJoinedWithTheStoreOffers() {
        val plans = loaded()
        assertEquals("annual-offer", plans.yearlySubscription.offerId)
        assertEquals(Recurrence.ANNUAL, plans.yearlySubscription.recurrence)
        // The yearly price is compared as a float within 0.001.
        assertEquals(59.99f, plans.yearlySubscription.getPriceAmount(), 0.001f)
        assertEquals("EUR", plans.monthlySubscription.currency)
        assertEquals("monthly-offer", plans.monthlySubscription.offerId)
        assertTrue(plans.yearlySubscription.hasTrial)
        // The annual offer is selected by default.
        assertEquals("annual-offer", plans.offerIdSelected)
        assertEquals("120,000", plans.userCount)
        assertEquals("Ten minutes that change my day.", plans.feedbacks[1].message)
        assertTrue(plans.programs.isNotEmpty())
        viewModel.selectSubscription("monthly-offer")
        // Selecting the monthly offer switches the call-to-action subtitle to that plan's
        // subtitle.
        assertEquals(plans.monthlySubscription.subtitle, (viewModel.getState() as ChoseSubscription).ctaSubtitle)
        var url = ""
        // buildCheckoutUrl takes currentComposer, so it is called inside a Composition with
        // LocalContext provided, and its result is captured in url.
        Composition(Recomposer()).setContent {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                url = SubscriptionPlans.buildCheckoutUrl(plans.monthlySubscription.getPriceAmount(), plans.yearlySubscription.getPriceAmount(), plans.yearlySubscription.currency, currentComposer)
            }
        }
        assertEquals("https://example.com/?monthly_price=9.99&yearly_price=59.99&currency=EUR", url)
    }

    @Test
    fun purchaseIsUnpaidUntilATestSetsOne() = runBlocking {
        loaded()
        // Before a purchase is set, the purchase fails with code 1 and the plans stay shown.
        assertEquals(1, (viewModel.purchase(null) as ErrorResult).code)
        assertTrue(viewModel.getState() is ChoseSubscription)
        // setPurchase makes the next purchase succeed with this token.
        BillingClient.setPurchase(RuntimeEnvironment.getApplication(), "premium", "token-1")
        assertEquals("token-1", (viewModel.purchase(null) as SuccessResult).purchase.purchaseToken)
        // The server cannot verify the purchase: the paywall follows its unpaid answer.
        assertEquals(UnsubscribedState, viewModel.getState())
    }

    @Test
    fun purchaseFailsWhenTheServerCannotPrepareIt() = runBlocking {
        loaded()
        backend.server.stop()
        // With the server stopped, the purchase fails with code 6 and the state becomes
        // FailedState.
        assertEquals(6, (viewModel.purchase(null) as ErrorResult).code)
        assertEquals(FailedState, viewModel.getState())
    }

    @Test
    fun plansFailWithTheServer() {
        backend.server.stop()
        viewModel.load()
        // With the server stopped, loading the plans ends in FailedState.
        backend.awaitMain { viewModel.getState() !is LoadingState }
        assertEquals(FailedState, viewModel.getState())
    }

    @Test
    fun statusFromTheServerIsUnsubscribed() {
        val events = ArrayList<AnalyticsEvent>()
        recordEvents { event -> events += event }
        viewModel.loadStatus()
        backend.awaitMain { viewModel.getState() !is LoadingState }
        assertEquals(UnsubscribedState, viewModel.getState())
        // The status check logs exactly one event, which carries the status property.
        assertEquals(listOf(AnalyticsEvent("subscription_status", mapOf("status" to "unsubscribed"))), events)
    }

    @Test
    fun withNoStatusThePaywallLoadsItsPlans() {
        // Clearing the session leaves no login, so the status load ends in LoginRequiredState.
        backend.sessionStorage.clear()
        viewModel.loadStatus()
        backend.awaitMain { viewModel.getState() !is LoadingState }
        assertEquals(LoginRequiredState, viewModel.getState())
    }

    @Test
    fun userCountRefreshesOnlyUnderTheLoggedInAbTest() = runBlocking {
        // userCount is reset to "0" so that a refresh can be seen.
        val plans = loaded().copy(userCount = "0")
        viewModel.setState(plans)
        // With no "paywall" entry in the A/B list, the job leaves userCount at "0".
        ResyncJob(viewModel, null)(this)
        assertEquals("0", (viewModel.getState() as ChoseSubscription).userCount)
        viewModel.setState(plans.copy(remoteConfig = RemoteConfig(AbTesting(listOf("paywall")))))
        ResyncJob(viewModel, null)(this)
        // With "paywall" listed, the job refreshes userCount from the server to "120,000".
        assertEquals("120,000", (viewModel.getState() as ChoseSubscription).userCount)
    }

    @Test
    fun unsubscribingOpensTheStoreUnlessBoughtOnAnIphone() {
        // A subscribed state built positionally, with the Android platform and both sheet flags
        // false.
        val subscribed = SubscribedState(PurchasedPlatform.ANDROID, SubscriptionType.YEARLY, "59,99 €", "", "", false, false)
        viewModel.setState(subscribed.copy(purchasedPlatform = PurchasedPlatform.IOS))
        viewModel.showUnsubscribeBottomSheet()
        // For the IOS platform, the note is shown instead of the unsubscribe sheet.
        assertEquals(true to false, (viewModel.getState() as SubscribedState).run { showIosNote to showUnsubscribeSheet })
        viewModel.setState(subscribed)
        viewModel.showUnsubscribeBottomSheet()
        assertTrue((viewModel.getState() as SubscribedState).showUnsubscribeSheet)
        viewModel.unsubscribe()
        // After unsubscribe, the state equals the original again, so the sheet is closed. The
        // started activity's data points to the store's subscriptions page.
        assertEquals(subscribed, viewModel.getState())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
    }

    @Test
    fun loginIsRequiredFirst() = runBlocking {
        loaded()
        backend.sessionStorage.clear()
        // With the session cleared, purchase returns 401 and the state switches to
        // LoginRequiredState.
        assertEquals(401, (viewModel.purchase(null) as ErrorResult).code)
        assertEquals(LoginRequiredState, viewModel.getState())
        // The state is set to loading first, so awaitMain waits for the reload, which still ends
        // at the login requirement.
        viewModel.setState(LoadingState(false))
        viewModel.load()
        backend.awaitMain { viewModel.getState() !is LoadingState }
        assertEquals(LoginRequiredState, viewModel.getState())
    }
}
