package app.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.ProductMappingLambda
import app.account2.SubscriptionUseCases
import app.billing.FetchPricesLambda
import app.billing.FetchSubscriptionLambda
import app.billing.SubscribeLambda
import app.billing.SubscriptionPlan
import app.billing.SubscriptionRepository
import app.billing2.BillingClient
import app.billing2.BillingResult
import app.billing3.ErrorResult
import app.billing3.MockSubscriptionsFetcher
import app.billing3.PurchaseInfo
import app.billing3.PurchaseResult
import app.billing3.SubscriptionsResult
import app.billing3.SuccessResult
import app.learning.PurchasedPlatform
import app.learning.SubscriptionType
import app.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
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
    private val storeOffers: Flow<SubscriptionsResult> = flow { MockSubscriptionsFetcher().fetch(this) },
) : ViewModel() {
    @JvmField val remoteConfig: RemoteConfig? = null

    /** As the graph makes it (ProviderSwitch case 14): the alert provider's context, the route from the entry, the session from the app's graph. */
    constructor(savedStateHandle: androidx.lifecycle.SavedStateHandle, alerts: alerts.AlertProvider, subscriptions: SubscriptionUseCases, prices: SubscriptionUseCases,
        helper: purchases.SubscriptionHelper, status: SubscriptionUseCases, subscribe: SubscriptionUseCases, remoteConfigService: remote.RemoteConfigService) :
        this(alerts.context!!, savedStateHandle.toRoute<SubscriptionScreen>(), subscriptions.repository,
            (alerts.context!!.applicationContext as com.iamviva.app.VivaApp).component.sessionStorageHolder.get() as SessionStorage,
            builders.BillingClientBuilder(alerts.context!!).apply { listener = Any(); pendingPurchases = pending.PendingPurchases(false) }.build())
    val config = PaywallConfig()
    val priceFlow = SubscriptionUseCases(repository)

    private val _state = MutableStateFlow<SubscriptionState>(LoadingState(screen.fromLogin))
    val uiState: StateFlow<SubscriptionState> = _state

    private var productId = ""

    fun getState(): SubscriptionState = _state.value

    fun setState(state: SubscriptionState) {
        _state.value = state
    }

    /** Loads the plans and the paywall's content, or asks for a login first. */
    fun load() = viewModelScope.launch {
        if (!session.isSignedIn()) return@launch setState(LoginRequiredState)
        val prices = flow { FetchPricesLambda(repository)(this) }.first()
        val details = repository.getTestimonialData()
        val collector = SubscriptionStatusCollector(this@SubscriptionViewModel, null)
        if (prices !is Outcome || details !is Outcome) {
            collector.invoke(if (prices !is Outcome) prices else details, null)
            return@launch
        }
        val plans = prices.value
        productId = plans.productId
        // The server names the offers and their prices; the store gives the trial and the token.
        val offers = storeOffers.map {
            val yearly = it.annualSubscription.copy(offerId = plans.annual.offerId, priceAmountMicros = (plans.annual.price * 1_000_000).toLong(), currency = plans.annual.currency)
            val monthly = it.monthlySubscription.copy(offerId = plans.monthly.offerId, priceAmountMicros = (plans.monthly.price * 1_000_000).toLong(), currency = plans.monthly.currency)
            SubscriptionsResult(yearly, monthly)
        }
        flow { ProductMappingLambda(offers, details.value)(this) }.collect { collector.invoke(it, null) }
    }

    fun retry() {
        load()
    }

    fun selectSubscription(offerId: String) {
        (getState() as? ChoseSubscription)?.let { setState(it.copy(offerIdSelected = offerId)) }
    }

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
        LoginFlagCollector(this, null).invoke(!session.isSignedIn(), null)
        val chosen = getState() as? ChoseSubscription ?: return ErrorResult(401, "Login required")
        setState(chosen.copy(isSubmitButtonLoading = true))
        var billing = BillingResult(6, "Subscription not prepared")
        fetchProducts(chosen) { client, _, offer -> billing = client!!.launchBillingFlow(activity, productId, offer!!.offerToken) }
        if (billing.code != 0) {
            if (getState() != FailedState) setState(chosen)
            return ErrorResult(billing.code, billing.message)
        }
        startPurchase()
        return SuccessResult(purchased!!)
    }

    private var purchased: PurchaseInfo? = null

    /** A purchase the store reports, as the app keeps it. */
    fun mapPurchase(purchaseToken: Any?): Any? = PurchaseInfo(purchaseToken as String, productId, context.packageName, System.currentTimeMillis())

    /** Sends a purchase to the server; the paywall then shows it subscribed. */
    suspend fun handlePurchase(purchase: Any?) {
        val info = purchase as PurchaseInfo
        flow { SubscribeLambda(repository, info.productId, info.purchaseToken, "").invoke(this) }.first()
        purchased = info
        setState(SuccessfullySubscribedState(screen.fromLogin))
    }

    /** The subscription as the server sees it; without one, the plans. */
    fun loadStatus() = viewModelScope.launch {
        SubscriptionEventCollector(this@SubscriptionViewModel, null).invoke(flow { FetchSubscriptionLambda(repository)(this) }.first(), null)
    }

    fun goToSubscribedState() = loadStatus()

    fun showUnsubscribeBottomSheet() {
        (getState() as? SubscribedState)?.let {
            setState(if (it.purchasedPlatform == PurchasedPlatform.IOS) it.copy(showIosNote = true) else it.copy(showUnsubscribeSheet = true))
        }
    }

    fun hideUnsubscribeBottomSheet() {
        (getState() as? SubscribedState)?.let { setState(it.copy(showUnsubscribeSheet = false, showIosNote = false)) }
    }

    /** Cancelling is done in the store's subscription page. */
    fun unsubscribe() {
        hideUnsubscribeBottomSheet()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
