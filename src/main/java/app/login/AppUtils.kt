// Kotlin's ranges coerceIn for Int under a made-up name, the app's mapping of a store offer, and
// composables in their compiled forms.
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.billing3.Recurrence
import app.effects.LifecycleEffects
import app.billing3.SubscriptionInfo
import app.ui.ScreenCallback
import billing.PricingOffer
import billing.ProductInfo
import functions.ClickCallback
import functions.ValueCallback
import state.ScreenState

object AppUtils {
    /**
     * coerceInInt clamps, e.g. (15, 0, 10) gives 10 and (-3, 0, 10) gives 0; coerceIn throws
     * IllegalArgumentException when minimum exceeds maximum.
     */
    @JvmStatic
    fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** A store offer as the paywall shows it: its recurring price, a free trial phase before it, and the token to buy it. */
    @JvmStatic
    fun toOffer(offer: PricingOffer, product: ProductInfo): SubscriptionInfo {
        // The last pricing phase is taken as the recurring price; an offer with no phases makes
        // last() throw NoSuchElementException.
        val price = offer.pricingPhases.last()
        // A trial is any phase at 0 micros, and only the ISO period "P1Y" maps to ANNUAL: phases
        // [0 micros over P1W, 9990000 micros over P1Y] give hasTrial true, price 9990000 and
        // ANNUAL, while a P6M price would give MONTHLY.
        return SubscriptionInfo(
            offerId = offer.id,
            hasTrial = offer.pricingPhases.any { it.priceAmountMicros == 0L },
            priceAmountMicros = price.priceAmountMicros,
            currency = price.priceCurrencyCode,
            recurrence = if (price.billingPeriod == "P1Y") Recurrence.ANNUAL else Recurrence.MONTHLY,
            offerToken = offer.offerToken,
            productDetails = product,
            subscriptionOfferDetails = offer
        )
    }

    /** A screen's content drawn from its [state], in [modifier]'s place. */
    @JvmStatic
    fun ScreenContent(modifier: Modifier, state: ScreenState, composer: Composer, changed: Int) = Box(modifier)

    /** A view model that observes the lifecycle, observing [owner]'s while this is composed. */
    @JvmStatic
    fun LifecycleContent(viewModel: ViewModel, owner: LifecycleOwner, composer: Composer, changed: Int) =
        LifecycleEffects.ObserveLifecycle(viewModel as LifecycleObserver, owner, composer, changed)

    /** LifecycleEffects.OnLifecycleEvent under this name. */
    @JvmStatic
    fun LifecycleEventHandler(owner: LifecycleOwner, onEvent: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        LifecycleEffects.OnLifecycleEvent(owner, onEvent, composer, changed)

    /** The code screen's content, as QuizUiLambda's kind 2 shows it: the code typed so far, each change handed on. */
    @JvmStatic
    fun lessonContent(modifier: Modifier?, state: OtpUiState, onCodeChange: ValueCallback, first: ClickCallback, callback: ScreenCallback, second: ClickCallback, composer: Composer, changed: Int) {
        // The field keeps no text of its own: it shows state.code and hands each edit to
        // onCodeChange, so typed text appears only once the caller updates the state; a null
        // modifier falls back to Modifier.
        BasicTextField(state.code, { onCodeChange(it) }, modifier ?: Modifier)
    }

    /** The subscription's content, as QuizUiLambda's last kind shows it: its type, price and dates. */
    @JvmStatic
    fun subscriptionContent(modifier: Modifier?, info: app.learning.SubscriptionInfo, first: ClickCallback, second: ClickCallback, third: ClickCallback, callback: ScreenCallback, composer: Composer, changed: Int) {
        // A null modifier falls back to Modifier.
        Column(modifier ?: Modifier) {
            // Type and price go through a string template, each shown as its toString() and joined
            // by one space.
            Text("${info.subscriptionType} ${info.price}")
            // Renew date, then expire date, on one line with no formatting of their own.
            Text("${info.renewDate} ${info.expireDate}")
        }
    }
}
