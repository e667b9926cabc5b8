/*
 * Rotates a captured list so that the entry at the LazyListState's first visible index leads, and
 * publishes the new list through a MutableState. invoke clones the lambda with the given
 * continuation via create and then runs invokeSuspend, which does all its work without suspending
 * and returns Unit. The source list is only read, so repeated runs start from the same $items
 * order, not from the last rotation.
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

public final class PageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final MutableState $stateHolder;
    public final LazyListState $verticalDragOffset;

    public PageSyncCoroutine(List list, LazyListState stateHolder, Continuation continuation, MutableState composeState) {
        super(2, continuation);
        this.$items = list;
        this.$verticalDragOffset = stateHolder;
        this.$stateHolder = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageSyncCoroutine(this.$items, this.$verticalDragOffset, continuation, this.$stateHolder);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageSyncCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LazyListState stateHolder = this.$verticalDragOffset;
        // The index is read twice, here and again for the tail below; both reads must give the
        // same value for head and tail to cover the list exactly once.
        int index = stateHolder.getFirstVisibleItemIndex();
        List list = this.$items;
        List head = list.subList(0, index);
        // Rotates the list so that the item at the current index comes first
        List rotated = CollectionsKt.plus(list.subList(stateHolder.getFirstVisibleItemIndex(), list.size()), head);
        // With items [P, Q, R] and index 2, the tail [R] is joined with head [P, Q] to give [R, P,
        // Q]; an index above 3 would throw from subList before setValue runs.
        this.$stateHolder.setValue(rotated);
        return Unit.INSTANCE;
    }
}
