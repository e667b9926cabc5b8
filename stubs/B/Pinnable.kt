// Minified names (package B) of Jetpack Compose foundation's lazy layout pinning: the pinned item list, the pinnable item and its restart lambda.
package B

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** LazyLayoutPinnedItemList: the items pinned now, kept composed by the lazy layout. */
class F_2 : ArrayList<E_2>() {
    fun pin(item: E_2) = add(item)
    fun release(item: E_2) = remove(item)
}

/**
 * LazyLayoutPinnableItem: [c] its index, [d] its pin count, [e] the handle it holds on its parent container while pinned,
 * [f] that parent container. [a] pins it (and its parent on the first pin), [b] releases one pin.
 */
class E_2(val key: Any?, val pinnedItemList: F_2) {
    @JvmField val c: MutableIntState = mutableIntStateOf(-1)
    @JvmField val d: MutableIntState = mutableIntStateOf(0)
    @JvmField val e: MutableState<Any?> = mutableStateOf(null)
    @JvmField val f: MutableState<Any?> = mutableStateOf(null)

    fun a(): E_2 {
        if (d.intValue == 0) {
            pinnedItemList.pin(this)
            // This stub casts the parent container to E_2, so a parent of another kind throws
            // ClassCastException; Compose pins any PinnableContainer parent.
            e.value = (f.value as E_2?)?.a()
        }
        d.intValue++
        return this
    }

    fun b() {
        check(d.intValue > 0) { "Release should only be called once" }
        d.intValue--
        if (d.intValue == 0) {
            pinnedItemList.release(this)
            (e.value as E_2?)?.b()
            e.value = null
        }
    }

    fun onDisposed() = repeat(d.intValue) { b() }
}

/** Composes the pinnable item again with its arguments. */
class x_2(val key: Any?, val index: Int, val list: F_2, val content: a0.a_2, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.util.ViewModelHelpers.provideLocalState(key, index, list, content, composer as Composer, androidx.compose.runtime.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
