/*
 * Coroutine body that, when started, launches a RefreshCoroutine in a captured CoroutineScope and
 * completes at once without waiting for it. invoke calls create to get a new instance bound to the
 * given continuation and runs invokeSuspend on it, so the scope, LazyListState, float and long are
 * copied into each run and the original instance can be started again.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.lazy.LazyListState;

public final class PageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $velocityTracker;
    public final long $velocityX;
    public final LazyListState $verticalDragOffset;
    public final CoroutineScope $velocityY;

    public PageLoadCoroutine(CoroutineScope lessonModel, LazyListState stateHolder, float velocityTracker, long velocityX, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a suspend lambda with a receiver: the scope plus
        // its continuation.
        super(2, continuation);
        this.$velocityY = lessonModel;
        this.$verticalDragOffset = stateHolder;
        this.$velocityTracker = velocityTracker;
        this.$velocityX = velocityX;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageLoadCoroutine(this.$velocityY, this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, so a failed resumption never reaches the
        // launch below.
        kotlin.ResultKt.throwOnFailure(obj);
        // Launched with the default context and start, without waiting for it.
        BuildersKt.launch(this.$velocityY, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, null));
        return Unit.INSTANCE;
    }
}
