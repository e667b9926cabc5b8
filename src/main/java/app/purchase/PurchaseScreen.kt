/*
 * Purchase screen built only from ChoseSubscription: back, the yearly and monthly plans as
 * radio-style rows, and a subscribe button whose loading look follows isSubmitButtonLoading.
 */
package app.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.BillingChannel
import app.subscription.ChoseSubscription
import app.ui.components.BackControl
import app.ui.components.PrimaryButton

/**
 * The purchase in the compiled form auth.login.ComposableAction's restart calls: back ([onBack]),
 * the two plans (a tap hands the offer id to [onSelect]) and the subscribe button ([onSubscribe]).
 */
@Composable
fun PurchaseScreen(uiState: ChoseSubscription, channel: BillingChannel?, onSelect: (String?) -> Unit, onBack: () -> Unit, onSubscribe: ScreenCallback, composer: Composer, changed: Int) {
    Column {
        BackControl(onBack)
        // Yearly is always listed first; a row is marked only when its offerId equals
        // offerIdSelected, so a tap shows only once the caller updates the state.
        listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
            val mark = if (plan.offerId == uiState.offerIdSelected) "(•) " else "( ) "
            // For example, a selected yearly plan reads "(•) " followed by its recurrence and
            // formatted price.
            Text(mark + plan.recurrence + " " + plan.formatPrice(), Modifier.clickable { onSelect(plan.offerId) })
        }
        PrimaryButton(text = uiState.buttonLabel, onClick = { onSubscribe() }, showLoading = uiState.isSubmitButtonLoading)
    }
}
