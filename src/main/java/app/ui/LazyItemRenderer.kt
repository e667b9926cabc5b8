/*
 * Renders entry index of items inside a lazy list: e builds dirty flags from the item scope and
 * index, draws the item through the shared ItemSingletons.itemContent, then runs a
 * CenterItemEffect over anchors, listState and selection. The init block reads itemContent once
 * per instance.
 */
package app.ui

import app.ui.common.ItemSingletons

// ─── LazyList item renderer ────────────────────────────────────────────────────

class LazyItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val anchors: List<*>,
    @JvmField val listState: A.H_2,
    @JvmField val selection: S.Y_2
) : kotlin.jvm.internal.Lambda<Any?>(4), B7.g_2 {

    init {
        ItemSingletons.itemContent
    }

    override fun e(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = itemScope as A.d_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as S.q_2
        val changed = (changedArg as Number).toInt()
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 and 5 (mask 0x30) take 32 or 16 from composer.d(index); the check below with mask
        // 0x93 needs exactly 146, which is bits 1, 4 and 7.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // items[index] throws when index is outside items.
            val item = items[index]
            composer.P(-1981263395)
            composer.P(-319234758)
            ItemSingletons.itemContent.a(item, composer, 0)
            composer.p(false)
            // Effect is keyed on whether this item is the middle anchor
            val isMiddle = item == anchors[anchors.size / 2]
            // isMiddle compares the item by equals with anchors[anchors.size / 2], the upper
            // middle for even sizes (4 anchors give index 2), and an empty anchors list throws;
            // the result goes to S.e_2.f with the effect.
            S.e_2.f(CenterItemEffect(anchors, listState, null, selection), composer, isMiddle)
            composer.p(false)
        }
        return Unit
    }
}
