/*
 * Turns one subscription result into either a purchase callback for the selected product or an
 * error state.
 */
package app.subscription

import app.network.*

suspend fun SubscriptionViewModel.handleSubscriptionResult(
    chosenSubscription: (client: BillingService?, subscriptionId: String?,
        subscriptionProduct: SubscriptionProduct?,
        ) -> Unit,
    state: ChoseSubscription,
    it: Result<*>,
) {
    when (it) {
        is Outcome -> {
            val subscriptionProduct =
                if (state.yearlySubscription.offerId == state.offerIdSelected)
                    state.yearlySubscription
                else state.monthlySubscription
            // The success value must be a Number and is passed as integer text, e.g. 42.0 becomes
            // "42".
            chosenSubscription(
                client,
                (it.value as Number).toInt().toString(),
                subscriptionProduct
            )
        }
        is Failure -> {
            // A failure replaces the whole screen state.
            setState(SubscriptionError)
        }
    }
}
