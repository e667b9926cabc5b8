package layouts

import actions.HeaderAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.network.Failure
import app.network.Result
import app.subscription.ChoseSubscription
import components.ListData
import functions.Callback
import functions.ClickCallback
import header.HeaderContent

object LayoutHelpers {
    /** A result's title; for a failure also the message and the button, which calls onRetry. */
    @JvmStatic
    fun resultsBox(data: ListData, result: Result<*>, title: String, message: String, button: String, onRetry: ClickCallback, composer: Composer, changed: Int) {
        Column {
            Text(title)
            if (result is Failure) {
                Text(message)
                Text(button, Modifier.clickable { onRetry() })
            }
        }
    }

    /**
     * The plans under the header's title: a tap on a plan hands its offer id to onSelect; the button calls onSubscribe, and
     * the header's action (back or close) calls onAction.
     */
    @JvmStatic
    fun cardPanel(uiState: ChoseSubscription, header: HeaderContent, onSelect: Callback, onSubscribe: ClickCallback, onAction: ClickCallback,
                  action: HeaderAction, composer: Composer, changed: Int) {
        Column {
            Text(action.name, Modifier.clickable { onAction() })
            Text(header.title)
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                Text("${plan.recurrence} ${plan.formatPrice()}", Modifier.clickable { onSelect(plan.offerId) })
            }
            Text(uiState.buttonLabel, Modifier.clickable { onSubscribe() })
        }
    }
}
