/*
 * Screen state for choosing between a yearly and a monthly subscription. From offerIdSelected it
 * derives which product's subtitle and button text to show. Any id that does not match the yearly
 * offer falls back to the monthly product.
 */
package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.learning.Feedback
import app.learning.Program
import com.iamviva.app.R

data class ChoseSubscription(
    val remoteConfig: RemoteConfig? = null,
    val userCount: String,
    val programs: List<Program>,
    val feedbacks: List<Feedback>,
    val yearlySubscription: SubscriptionProduct,
    val monthlySubscription: SubscriptionProduct,
    val offerIdSelected: String,
    val fromLogin: Boolean = false,
    val isSubmitButtonLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
) : SubscriptionUiState {
    /**
     * This is computed once on first read. A copy() with a new offerIdSelected is a new instance,
     * so it computes a fresh value.
     */
    val ctaSubtitle by lazy {
        if (yearlySubscription.offerId == offerIdSelected) {
            yearlySubscription.subtitle
        } else {
            monthlySubscription.subtitle
        }
    }

    val buttonLabel: String
        @Composable get() {
        return stringResource(
            if (yearlySubscription.offerId == offerIdSelected) {
                R.string.subscribe_for_year
            } else {
                R.string.subscribe_for_month
            }
        )
    }
}
