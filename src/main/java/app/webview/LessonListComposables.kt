package app.webview

import androidx.compose.foundation.clickable
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscription.ChoseSubscription
import app.ui.components.PrimaryButton

object LessonListComposables {
    /** The paywall's plan sheet: the yearly and monthly plans to pick from, and the subscribe button. */
    @Composable
    @JvmStatic
    fun contentBlock(
        modifier: Modifier?,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        uiState: ChoseSubscription,
        onSubscriptionSelected: (String?) -> Unit,
        onSubscribe: () -> Unit
    ) {
        ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState) {
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                val mark = if (plan.offerId == uiState.offerIdSelected) "(•) " else "( ) "
                Text(mark + plan.recurrence + " " + plan.formatPrice(), Modifier.clickable { onSubscriptionSelected(plan.offerId) })
            }
            PrimaryButton(text = uiState.buttonLabel, onClick = onSubscribe, showLoading = uiState.isSubmitButtonLoading)
        }
    }
}
