/*
 * A callback that launches the view model's purchase in the view model's own scope, passing the
 * stored argument as the activity.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionViewModel
import kotlinx.coroutines.launch

/** The paywall's subscribe button (kind 6, the only one called): the purchase, in the activity. */
class ActionDispatcher2(val receiver: Any?, val kind: Int, val argument: Any?) : () -> Unit {
    override fun invoke() {
        // The receiver must be a SubscriptionViewModel and the argument a non-null Activity;
        // otherwise the casts throw when the button is tapped.
        val viewModel = receiver as SubscriptionViewModel
        viewModel.viewModelScope.launch { viewModel.purchase(argument as Activity) }
    }
}
