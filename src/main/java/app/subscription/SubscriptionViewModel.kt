/*
 * Drives the paywall through one state flow: loading, a login requirement, the plan choice, the
 * purchase outcome or the subscription status. load checks the session and loads the plans.
 * purchase launches the store's billing flow for the selected offer, and handlePurchase sends a
 * reported purchase to the server and sets the resulting state. loadStatus reads the server's
 * subscription. Every change goes through setState, and the helpers that edit ChoseSubscription or
 * SubscribedState do nothing in any other state.
 */
package app.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.SubscriptionUseCases
import app.billing.FetchSubscriptionLambda
import app.billing.SubscribeLambda
import app.billing.SubscriptionPlan
import app.billing.SubscriptionRepository
import app.billing2.BillingClient
import app.billing2.BillingResult
import app.billing3.ErrorResult
import app.billing3.PurchaseInfo
import app.billing3.PurchaseResult
import app.billing3.SuccessResult
import app.learning.PurchasedPlatform
import app.learning.SubscriptionStatus
import app.learning.SubscriptionType
import app.network.Failure
import app.network.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import storage.SessionStorage

/** A state of the paywall. */
interface SubscriptionState

typealias SubscriptionUiState = SubscriptionState

typealias SubscriptionProduct = SubscriptionPlan

typealias BillingService = BillingClient

/** The call to action's subtitle: the offer's price in its currency. */
val SubscriptionProduct.subtitle: String get() = formatPrice()

object FailedState : SubscriptionState

/**
 * SubscriptionError is the same object as FailedState, so handlePurchase's Failure branch makes
 * the screen show its retry button.
 */
typealias SubscriptionError = FailedState

object UnsubscribedState : SubscriptionState

object LoginRequiredState : SubscriptionState

data class SubscribedState(
    val purchasedPlatform: PurchasedPlatform,
    val subscriptionType: SubscriptionType,
    val price: String,
    val renewDate: String,
    val expireDate: String,
    val showUnsubscribeSheet: Boolean,
    // Bought on an iPhone: cancelled in the App Store, so a note says so instead of the sheet.
    val showIosNote: Boolean,
) : SubscriptionState

/** The app's remote settings the paywall reads. */
data class RemoteConfig(val abTesting: AbTesting? = null)

data class AbTesting(val abtForLoggedInUser: List<String>? = null)

/**
 * The paywall: the server's plans joined with the store's offers, the purchase through the store,
 * and the subscription status.
 */
class SubscriptionViewModel(
    private val context: Context,
    @JvmField val screen: SubscriptionScreen,
    val repository: SubscriptionRepository,
    private val session: SessionStorage,
    val client: BillingClient,
) : ViewModel() {
    @JvmField val remoteConfig: RemoteConfig? = null

    /** As the graph makes it (ProviderSwitch case 14): the alert provider's context, the route from the entry, the session from the app's graph. */
    constructor(savedStateHandle: androidx.lifecycle.SavedStateHandle, alerts: alerts.AlertProvider, subscriptions: SubscriptionUseCases, prices: SubscriptionUseCases,
        helper: purchases.SubscriptionHelper, status: SubscriptionUseCases, subscribe: SubscriptionUseCases, remoteConfigService: remote.RemoteConfigService) :
        this(alerts.context!!, savedStateHandle.toRoute<SubscriptionScreen>(), subscriptions.repository,
            (alerts.context!!.applicationContext as com.iamviva.app.VivaApp).component.sessionStorageHolder.get() as SessionStorage,
            builders.BillingClientBuilder(alerts.context!!).apply { listener = Any(); pendingPurchases = pending.PendingPurchases(false) }.build()) {
        // The paywall's route content (app.login.ScreenContent, kind 2) starts nothing: its plans load as the graph makes it.
        load()
    }
    /**
     * config and priceFlow use the same repository as the purchase and status calls.
     */
    val config = PaywallConfig(repository, context)
    val priceFlow = SubscriptionUseCases(repository)

    /**
     * Property initialisers run in the primary constructor, before the secondary constructor's
     * load() call, so _state exists when load sets it. Until then the screen shows the spinner for
     * LoadingState.
     */
    private val _state = MutableStateFlow<SubscriptionState>(LoadingState(screen.fromLogin))
    val uiState: StateFlow<SubscriptionState> = _state

    /**
     * productId starts empty; purchase sets it from the chosen offer, and mapPurchase and
     * unsubscribe read it.
     */
    private var productId = ""

    fun getState(): SubscriptionState = _state.value

    /**
     * This is the one place that writes _state; every transition in the class goes through it.
     */
    fun setState(state: SubscriptionState) {
        _state.value = state
    }

    /** Loads the plans and the paywall's content, or asks for a login first. */
    fun load() = viewModelScope.launch {
        // A signed-out session sets LoginRequiredState and returns without loading plans.
        if (!session.isSignedIn()) return@launch setState(LoginRequiredState)
        loadSubscriptions()
    }

    /**
     * Retrying repeats the whole load, including the sign-in check.
     */
    fun retry() {
        load()
    }

    /**
     * Ignored unless the plans are showing; the stored offer id is what the plan rows compare
     * against to place the mark.
     */
    fun selectSubscription(offerId: String) {
        (getState() as? ChoseSubscription)?.let { setState(it.copy(offerIdSelected = offerId)) }
    }

    /**
     * Both sheet helpers copy the current ChoseSubscription with the flag changed, and do nothing
     * in any other state.
     */
    fun openBottomSheet() {
        (getState() as? ChoseSubscription)?.let { setState(it.copy(showBottomSheet = true)) }
    }

    fun dismissBottomSheet() {
        (getState() as? ChoseSubscription)?.let { setState(it.copy(showBottomSheet = false)) }
    }

    /**
     * Buys the selected offer: the server prepares the subscription, the store is asked for the
     * offer, and the purchases it reports go to the server; only a paid purchase subscribes.
     */
    suspend fun purchase(activity: Activity?): PurchaseResult {
        // The signed-out flag is handed on before the plan state is read.
        LoginFlagCollector(this, null).invoke(!session.isSignedIn(), null)
        // Outside the plan choice, the purchase stops at once with ErrorResult 401 and "Login
        // required".
        val chosen = getState() as? ChoseSubscription ?: return ErrorResult(401, "Login required")
        // The button shows its loading state while the store flow runs.
        setState(chosen.copy(isSubmitButtonLoading = true))
        // Starts as a non-zero code, so if the block below never runs, the check after it treats
        // the purchase as failed.
        var billing = BillingResult(6, "Subscription not prepared")
        // fetchProducts hands the client and the matching offer to the block; productId is stored
        // before the billing flow is launched, so later purchase mapping sees it.
        fetchProducts(chosen) { client, _, offer ->
            productId = offer!!.productDetails!!.productId
            billing = client!!.launchBillingFlow(activity, productId, offer.offerToken)
        }
        // Any code other than 0 is a failure. The state goes back to chosen, without the loading
        // flag, unless it has become FailedState in the meantime, and the store's code and message
        // are returned.
        if (billing.code != 0) {
            if (getState() != FailedState) setState(chosen)
            return ErrorResult(billing.code, billing.message)
        }
        startPurchase()
        return SuccessResult(purchased!!)
    }

    /**
     * Set by handlePurchase once the server has answered; purchase returns it inside its
     * SuccessResult.
     */
    private var purchased: PurchaseInfo? = null

    /** A purchase the store reports, as the app keeps it. */
    fun mapPurchase(purchaseToken: Any?): Any? = PurchaseInfo(purchaseToken as String, productId, context.packageName, System.currentTimeMillis())

    /** Sends a purchase to the server; the paywall then shows what the server answers. */
    suspend fun handlePurchase(purchase: Any?) {
        val info = purchase as PurchaseInfo
        // first() suspends until SubscribeLambda emits the server's answer, then stops the flow.
        val answer = flow { SubscribeLambda(repository, info.productId, info.purchaseToken, "").invoke(this) }.first()
        purchased = info
        // SUBSCRIBED gives the success state carrying the route's fromLogin, which decides where
        // Continue leads. Any other status gives UnsubscribedState, and a Failure gives the retry
        // state.
        setState(when (answer) {
            is Outcome -> if (answer.value.status == SubscriptionStatus.SUBSCRIBED) SuccessfullySubscribedState(screen.fromLogin) else UnsubscribedState
            is Failure -> SubscriptionError
        })
    }

    /** The subscription as the server sees it; without one, the plans. */
    fun loadStatus() = viewModelScope.launch {
        // The flow's first emission, the server's subscription answer, goes to
        // SubscriptionEventCollector.
        SubscriptionEventCollector(this@SubscriptionViewModel, null).invoke(flow { FetchSubscriptionLambda(repository)(this) }.first(), null)
    }

    /**
     * After a purchase made inside the app, Continue reloads the status from the server rather
     * than building the subscribed state here.
     */
    fun goToSubscribedState() = loadStatus()

    fun showUnsubscribeBottomSheet() {
        (getState() as? SubscribedState)?.let {
            // A subscription bought on IOS gets the note instead of the sheet; any other platform
            // opens the confirmation sheet.
            setState(if (it.purchasedPlatform == PurchasedPlatform.IOS) it.copy(showIosNote = true) else it.copy(showUnsubscribeSheet = true))
        }
    }

    /**
     * Clears both flags together, so it closes whichever of the note and the sheet is open.
     */
    fun hideUnsubscribeBottomSheet() {
        (getState() as? SubscribedState)?.let { setState(it.copy(showUnsubscribeSheet = false, showIosNote = false)) }
    }

    /** Cancelling is done in the store's subscription page. */
    fun unsubscribe() {
        // The sheet is closed before the store's subscription page opens.
        hideUnsubscribeBottomSheet()
        // The page address carries the stored productId and this app's package name.
        // FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a context that is not
        // an Activity requires it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
