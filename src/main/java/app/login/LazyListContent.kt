/*
 * Registers the entries of a lazy list on a LazyListScope: one item per element of items, with no
 * keys, so entries are identified by position. Mode 0 builds item content in country mode, and any
 * other mode builds it in program mode. Each branch also passes an IndexedListAction over the same
 * list as contentType.
 */
package app.login

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.IndexedListAction

/**
 * Content of a lazy list of [items].
 *
 * mode: 0 = LazyColumn of countries, any other value = LazyRow of programs.
 * Each entry is rendered by [LazyItemContent] with the same mode.
 */
internal class LazyListContent(
    private val items: List<Any>,
    private val onClick: (Any) -> Unit,
    private val mode: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The two branches differ only in the IndexedListAction number and the
                // LazyItemContent mode; the composable lambda key is the same in each.
                IndexedListAction(4, items).let { indexedAction ->
                    LazyItemContent(
                    items = items,
                    onClick = onClick,
                    mode = 0
                ).let { content ->
                    scope.items(
                        count = items.size,
                        key = null,
                        contentType = indexedAction,
                        itemContent = composableLambdaInstance(-632812321, true, content)
                    )
                }
                }
            }
            else -> {
                IndexedListAction(10, items).let { indexedAction ->
                    LazyItemContent(
                    items = items,
                    onClick = onClick,
                    mode = 1
                ).let { content ->
                    scope.items(
                        count = items.size,
                        key = null,
                        contentType = indexedAction,
                        itemContent = composableLambdaInstance(-632812321, true, content)
                    )
                }
                }
            }
        }
    }
}
