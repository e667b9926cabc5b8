/*
 * Coroutine body that reorders a captured list around the first visible index of a LazyListState
 * and writes the result into a MutableState. It does not suspend: invokeSuspend reads the index,
 * builds the rotated list and stores it in one pass. invoke first makes a new copy through create,
 * so every run uses the same list, list state and target state.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.IntState;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;

public final class PageMergeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final MutableState $stateHolder;
    public final LazyListState $verticalDragOffset;

    public PageMergeCoroutine(List list, LazyListState stateHolder, Continuation continuation, MutableState composeState) {
        super(2, continuation);
        this.$items = list;
        this.$verticalDragOffset = stateHolder;
        this.$stateHolder = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageMergeCoroutine(this.$items, this.$verticalDragOffset, continuation, this.$stateHolder);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageMergeCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LazyListState stateHolder = this.$verticalDragOffset;
        // The index must lie between 0 and list.size(); a larger one makes subList throw
        // IndexOutOfBoundsException before any state is written.
        int index = stateHolder.getFirstVisibleItemIndex();
        List list = this.$items;
        List head = list.subList(0, index);
        // Rotates the list so that the item at the current index comes first
        List rotated = CollectionsKt.plus(list.subList(stateHolder.getFirstVisibleItemIndex(), list.size()), head);
        // Example: items [A, B, C, D] with first visible index 1 give tail [B, C, D] plus head
        // [A], so the state becomes [B, C, D, A]. An index of 0 or of size leaves the order as it
        // was. plus returns a new list, leaving $items unchanged.
        this.$stateHolder.setValue(rotated);
        return Unit.INSTANCE;
    }
}
