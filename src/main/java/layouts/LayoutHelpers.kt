package layouts

import actions.HeaderAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.network.Result
import app.subscription.ChoseSubscription
import app.ui.components.PrimaryButton
import components.ListData
import functions.Callback
import functions.ClickCallback
import header.HeaderContent

object LayoutHelpers {
    /** A box of results: its title, subtitle and caption; a tap calls onClick. The list and the result show no more. */
    @JvmStatic
    fun resultsBox(list: ListData, result: Result<*>, title: String, subtitle: String, caption: String, onClick: ClickCallback, composer: Composer, changed: Int) {
        Column(Modifier.clickable { onClick() }) {
            Text(title)
            Text(subtitle)
            Text(caption)
        }
    }

    /**
     * The plans' panel: the header's title and its action (a tap calls onAction), each plan (a tap hands its offer id to
     * onSelect), and the button (onClick).
     */
    @JvmStatic
    fun cardPanel(uiState: ChoseSubscription, header: HeaderContent, onSelect: Callback, onClick: ClickCallback, onAction: ClickCallback, action: HeaderAction,
                  composer: Composer, changed: Int) {
        Column {
            Text(action.name, Modifier.clickable { onAction() })
            Text(header.title)
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                Text("${plan.recurrence} ${plan.formatPrice()}", Modifier.clickable { onSelect(plan.offerId) })
            }
            PrimaryButton(text = uiState.buttonLabel, onClick = { onClick() })
        }
    }
}
