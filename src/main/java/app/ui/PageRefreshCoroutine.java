/*
 * Each invoke builds a new instance through create, carrying over the scope, LazyListState, float
 * and long, then runs invokeSuspend on it. That run only checks the resume value and starts a
 * RefreshCoroutine, so the calling coroutine finishes while the refresh may still be running in
 * $velocityY.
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

/**
 * Coroutine body that launches a RefreshCoroutine in the LessonModel scope and returns at once.
 */
public final class PageRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $velocityTracker;
    public final long $velocityX;
    public final LazyListState $verticalDragOffset;
    public final CoroutineScope $velocityY;

    public PageRefreshCoroutine(CoroutineScope lessonModel, LazyListState stateHolder, float velocityTracker, long velocityX, Continuation continuation) {
        // Arity 2 covers the receiver scope and the continuation of the suspend lambda.
        super(2, continuation);
        this.$velocityY = lessonModel;
        this.$verticalDragOffset = stateHolder;
        this.$velocityTracker = velocityTracker;
        this.$velocityX = velocityX;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageRefreshCoroutine(this.$velocityY, this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageRefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, and no refresh is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Launched with the default context and start, without waiting for it.
        BuildersKt.launch(this.$velocityY, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, null));
        return Unit.INSTANCE;
    }
}
