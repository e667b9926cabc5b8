// Stand-in for Jetpack Compose foundation lazy lists (androidx.compose.foundation.lazy): every item is composed, in order.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy

interface LazyItemScope

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    /** item in its compiled form: [content] takes the item scope, the composer and the changed flags. */
    fun item(content: ComposableLambda) = item(null, null) { content.invoke(this, currentComposer, 0) }

    /** items in its compiled form: [itemContent] takes the item scope, the index, the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: (Any?, Any?, Any?, Any?) -> Any?) =
        items(count, key as ((Int) -> Any)?, (contentType as ((Int) -> Any?)?) ?: { null }) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit
    )

    /** Minified name of the compiled items. */
    fun v(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) = items(count, key, contentType, itemContent)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null, { contentType(it, items[it]) }) {
    itemContent(it, items[it])
}

/** The list's items, collected from its content lambda. */
internal class LazyListContent : LazyListScope {
    val entries = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(key to { LazyItemScopeInstance.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add(key?.invoke(i) to { LazyItemScopeInstance.itemContent(i) })
    }
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : A.H_2 {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    val firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        // Only the index moves here and the scroll offset is dropped, while Compose's scrollToItem
        // also sets firstVisibleItemScrollOffset to scrollOffset.
        firstVisibleItemIndex = index
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** The distance scrolled so far, in pixels; nothing is laid out, so it only adds up. */
    var scrolled: Float = 0f
        private set

    /** Runs [block], whose scrollBy calls move the list; [scrollPriority] only orders gestures on a device. */
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit) {
        object : ScrollScope {
            /**
             * Every pixel is reported as consumed, with no bound at either end, while Compose
             * consumes only what the list can still scroll.
             */
            override fun scrollBy(pixels: Float): Float = pixels.also { scrolled += it }
        }.block()
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
private fun LazyList(name: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val items = LazyListContent().apply(content).entries
    Layout({
        // An item without a key is keyed by its bare index, which can equal an app's Int key, and
        // a repeated key is not rejected, while Compose uses a DefaultLazyKey for keyless items
        // and throws on a duplicate key.
        items.forEachIndexed { index, (itemKey, itemContent) -> key(itemKey ?: index) { itemContent() } }
    }, modifier, NamedMeasurePolicy(name))
}

/**
 * state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior and
 * userScrollEnabled are ignored here, in LazyRow too, while Compose uses each of them.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = LazyList("LazyColumn", modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = LazyList("LazyRow", modifier, content)
