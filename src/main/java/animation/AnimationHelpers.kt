/*
 * Draws the subscription plans as a column of tappable price lines. Each tap sends that plan's
 * offer id to the callback.
 */
package animation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.subscription.ChoseSubscription
import functions.Callback

object AnimationHelpers {
    /** The plans of [uiState]; a tap on one hands its offer id to [onSelect]. */
    @JvmStatic
    fun animatedContent(modifier: Modifier, uiState: ChoseSubscription, onSelect: Callback, composer: Composer, changed: Int) {
        Column(modifier) {
            // The order is fixed, yearly above monthly, and each line reads the recurrence
            // followed by the formatted price.
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                Text("${plan.recurrence} ${plan.formatPrice()}", Modifier.clickable { onSelect(plan.offerId) })
            }
        }
    }
}
