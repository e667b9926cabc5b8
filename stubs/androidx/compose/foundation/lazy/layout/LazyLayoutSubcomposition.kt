// Stand-in for Jetpack Compose foundation's lazy layout core (androidx.compose.foundation.lazy.layout): the item provider and the
// subcomposition that composes its items; the stand-in measures nothing, so every item is composed, in order.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.unit.Constraints
import kotlin.reflect.KProperty0

interface LazyLayoutItemProvider {
    val itemCount: Int

    @Composable
    fun Item(index: Int, key: Any)

    fun getKey(index: Int): Any = getDefaultLazyLayoutKey(index)
}

/** The items to compose ahead of their being shown: none here, where every item is composed. */
class LazyLayoutPrefetchState

/** The scope a lazy layout's measure policy runs in. */
interface LazyLayoutMeasureScope

/** Keeps each item's saveable state under its key while the item is composed. */
class LazySaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = key(key) { content() }
}

@Composable
fun LazySaveableStateHolderProvider(content: @Composable (LazySaveableStateHolder) -> Unit) =
    content(remember { LazySaveableStateHolder() })

@Composable
fun LazyLayoutSubcomposition(
    saveableStateHolder: LazySaveableStateHolder,
    itemProvider: State<KProperty0<LazyLayoutItemProvider>>,
    prefetchState: LazyLayoutPrefetchState?,
    modifier: Modifier,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult
) {
    val provider = itemProvider.value.get()
    // measurePolicy and prefetchState are ignored, while Compose composes only the items its
    // measure policy asks for.
    Layout({
        for (index in 0 until provider.itemCount) {
            val key = provider.getKey(index)
            saveableStateHolder.SaveableStateProvider(key) { provider.Item(index, key) }
        }
    }, modifier, NamedMeasurePolicy("LazyLayout"))
}
