/*
 * Composes the subscription sheet straight into a Composition driven by a Recomposer, with the
 * application as LocalContext. Clickable layout nodes are then found through the text in their
 * descendants, and their click handlers are invoked. Every callback appends a string to events,
 * and the order of that list is the assertion. The taps must therefore follow the flow: open, pick
 * a plan, subscribe.
 */
package app.ui.compose

import actions.HeaderAction
import android.os.Looper
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import app.billing3.Recurrence
import app.billing3.SubscriptionInfo
import app.subscription.ChoseSubscription
import header.HeaderContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionSheetTest {
    /**
     * Prices are in micros, so 59 990 000 is 59.99 in the currency.
     */
    private val yearly = SubscriptionInfo("year", true, 59_990_000, "EUR", Recurrence.ANNUAL, "t1", null, null)
    /**
     * The monthly plan is a copy of the yearly one with its own offer id, price and recurrence, so
     * only those fields tell the two apart.
     */
    private val monthly = yearly.copy(offerId = "month", priceAmountMicros = 9_990_000, recurrence = Recurrence.MONTHLY)

    @Test
    fun sheetPicksAPlanThenSubscribesBeforeItHides() {
        val state = ChoseSubscription(null, "12,345", emptyList(), emptyList(), yearly, monthly, "year", showBottomSheet = true)
        val events = ArrayList<String>()
        val header = object : HeaderContent { override val title = "Premium" }
        val composition = Composition(Recomposer()).apply {
            setContent {
                CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                    ComposeSupport.showSubscriptionSheet(state, header, { events.add("open") }, { events.add("dismiss") },
                        { events.add("pick $it") }, { events.add("subscribe") }, HeaderAction.Close)
                }
            }
        }
        // Flattens every root into all of its layout nodes, so the text search sees the whole
        // tree.
        val nodes = composition.nodes().flatMap { (it as LayoutNode).flatten() }
        // The clickable nodes holding the text, in tree order: the pager's button comes before the sheet's.
        fun taps(text: String) = nodes.filter { n ->
            n.modifier.elements.any { it is ClickableElement && it.enabled } && n.flatten().any { c -> c.modifier.elements.any { it is TextElement && it.text.contains(text) } }
        }.map { n -> n.modifier.elements.filterIsInstance<ClickableElement>().first() }

        // The first match is the pager's button, and tapping it opens the sheet.
        taps("Subscribe for a year").first().onClick()
        // single() fails the test if more than one clickable node shows MONTHLY. Picking it
        // reports the monthly plan's offer id.
        taps("MONTHLY").single().onClick()
        // The last match is the sheet's own button, which now subscribes with the month plan.
        taps("Subscribe for a year").last().onClick()
        // Idling lets the sheet hide, and only then is dismiss reported.
        shadowOf(Looper.getMainLooper()).idle()
        // The subscribe callback runs first; the dismiss follows once the sheet is hidden.
        assertEquals(listOf("open", "pick month", "subscribe", "dismiss"), events)
    }
}
