/*
 * Lazy list pieces written as plain function objects. Each class keeps what its lambda captured in
 * fields, and a kind number picks the body where one class serves several lists. Keys come from
 * ItemClickAction and item bodies from ListItemContent. The header, titles and rows are composed
 * directly, and taps hand the tapped course or program to the stored callback.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.learning.Course
import app.learning.Program
import composable.ComposableBlock

/** The store's error message, handed on to the offers' channel. */
typealias PurchaseErrorHandler = (Any?) -> Any?

/** Takes the store's yearly and monthly offers. */
typealias OffersHandler = B7.e_2

/** A list's item key: [key] of the item at an index ([kind] tells the lists apart). */
class ItemClickAction(val key: (Any?) -> Any?, val kind: Int, val items: List<*>) : (Int) -> Any {
    /**
     * Runs the key function on the item at that index. An index outside items throws, and a null
     * key fails the !! with a NullPointerException.
     */
    override fun invoke(index: Int): Any = key(items[index])!!
}

/** An item of a state's list: [itemBlock] composed with the item, from the list as the state now holds it. */
class ListItemContent(val items: List<*>, val keys: List<*>, val listState: Any?, val itemBlock: ComposableBlock, val state: State<Any?>) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The item is read from state.value at call time, not from items, so a list that changed since
     * this was built still yields the current entry. Changed flags are passed on as 0.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        itemBlock.invoke(scope, (state.value as List<*>)[index as Int], composer, 0)
}

/** The catalog's header (kind 3): its space above the sections. */
class Header(val kind: Int, val modifier: Modifier) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(modifier)
        return Unit
    }
}

/**
 * A title above a list: a section's name (kind 4, [first] the modifier), a subtitle (kind 11,
 * [first] the padding) or a course that a tap hands to [second] (kind 12).
 */
class SectionTitle(val first: Any?, val kind: Int, val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Kind 4 expects second to be the String title and first the Modifier; a mismatch
            // fails the cast.
            4 -> Text(second as String, first as Modifier)
            11 -> Text(second as String, Modifier.padding(first as PaddingValues))
            else -> {
                // Any kind other than 4 and 11 lands here and needs first to be a Course and
                // second a one-argument function.
                val course = first as Course
                Text(course.title, Modifier.clickable { (second as (Any?) -> Any?)(course) })
            }
        }
        return Unit
    }
}

/** A row of programs (kind 3) or courses (kind 2); a tap hands one to [onClick]. */
class ProgramsRow(val modifier: Modifier, val items: List<*>, val onClick: (Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Row(modifier) {
            for (item in items) {
                Column(Modifier.clickable { onClick(item) }) {
                    // Programs show their own title; any other item is cast to Course, so an item
                    // of another type throws.
                    Text(if (item is Program) item.title else (item as Course).title)
                }
            }
        }
        return Unit
    }
}
