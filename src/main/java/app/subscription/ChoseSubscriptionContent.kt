/*
 * Lists the yearly plan and then the monthly plan as tappable rows, marking the one whose offer id
 * equals offerIdSelected.
 */
package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The plan choice: the yearly and monthly plans, the chosen one marked; a tap hands the plan's offer id to [onSelect]. */
@Composable
fun ChoseSubscription(modifier: Modifier?, uiState: SubscriptionUiState, onSelect: (Any?) -> Unit) {
    // The cast throws ClassCastException for any other state, so callers must pass a
    // ChoseSubscription.
    val state = uiState as ChoseSubscription
    Column(modifier ?: Modifier) {
        for (plan in listOf(state.yearlySubscription, state.monthlySubscription)) {
            // The match is by equality alone, so if both plans carry the selected offer id, both
            // rows get the mark.
            val mark = if (plan.offerId == state.offerIdSelected) "(x) " else "( ) "
            Text(mark + plan.subtitle, Modifier.clickable { onSelect(plan.offerId) })
        }
    }
}
