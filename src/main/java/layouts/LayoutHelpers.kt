/*
 * Composes layout pieces from the caller's data and callbacks. They are a tappable results column,
 * the plans' panel built from a ChoseSubscription, a clickable box, a row of item texts and a
 * clickable padded search bar. Each piece routes its taps to the callbacks it is given and keeps
 * no state of its own.
 */
package layouts

import actions.HeaderAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import components.ListModifier
import lessons.LessonBundle
import lookup.SearchResults
import modifier.ModifierCompanion
import modifier.SearchModifier
import search.SearchFilter
import search.SearchQuery

object LayoutHelpers {
    /** A box of results: its title, subtitle and caption; a tap calls onClick. The list and the result show no more. */
    @JvmStatic
    fun resultsBox(list: ListData, result: Result<*>, title: String, subtitle: String, caption: String, onClick: ClickCallback, composer: Composer, changed: Int) {
        // Only the three strings are drawn, top to bottom, and the whole column is a single tap
        // target.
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
            // The action's name is shown as its text, so renaming the action changes what users
            // see.
            Text(action.name, Modifier.clickable { onAction() })
            Text(header.title)
            // The yearly plan is always listed before the monthly one, whatever order uiState
            // declares them in. Each line shows the recurrence and then the formatted price, and a
            // tap passes only that plan's offer id to onSelect.
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                Text("${plan.recurrence} ${plan.formatPrice()}", Modifier.clickable { onSelect(plan.offerId) })
            }
            // The button's text comes from uiState, so each subscription state supplies its own
            // label.
            PrimaryButton(text = uiState.buttonLabel, onClick = { onClick() })
        }
    }

    /** A labelled item of [bundle]; a tap calls onClick. The bundle shows no more. */
    @JvmStatic
    fun labeledItem(modifier: ModifierCompanion, bundle: LessonBundle, onClick: ClickCallback, composer: Composer, changed: Int) {
        Box(modifier.clickable { onClick() })
    }

    /** A row of [items], each as its text; a tap calls onClick. */
    @JvmStatic
    fun listRow(modifier: Modifier, items: List<*>, onClick: ClickCallback, composer: Composer, changed: Int) {
        Row(modifier.clickable { onClick() }) {
            // Each item is shown through toString, so a null element appears as the text null. The
            // whole row shares one tap target, so onClick cannot tell which item was tapped.
            items.forEach { Text(it.toString()) }
        }
    }

    /** A search bar in [padding]; a tap calls onSearch. Query, filter and results show no more. */
    @JvmStatic
    fun searchBar(modifier: ModifierCompanion, query: SearchQuery, filter: SearchFilter, results: SearchResults, velocityTracker: Float, searchItem: ListModifier,
                  searchModifier: SearchModifier, velocityY: Long, velocityX: Boolean, onSearch: ClickCallback, padding: PaddingValues,
                  composer: Composer, changed: Int, changed1: Int) {
        // padding is applied before clickable, so the padded margin lies outside the tap area.
        Box(modifier.padding(padding).clickable { onSearch() })
    }
}
