package app.ui;

import continuation.Continuation;
import kotlin.Unit;
import coroutines.CoroutineScope;
import coroutines.CoroutinesKt;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.LessonModel;
import state.StateHolder;

/**
 * Coroutine body that starts a RefreshCoroutine in the given LessonModel scope and returns without
 * waiting for it.
 */
public final class PageLoadCoroutine extends SuspendLambda implements Function2 {
    public final float $velocityTracker;
    public final long $velocityX;
    public final StateHolder $verticalDragOffset;
    public final LessonModel $velocityY;

    public PageLoadCoroutine(LessonModel lessonModel, StateHolder stateHolder, float velocityTracker, long velocityX, Continuation continuation) {
        super(2, continuation);
        this.$velocityY = lessonModel;
        this.$verticalDragOffset = stateHolder;
        this.$velocityTracker = velocityTracker;
        this.$velocityX = velocityX;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same captured values and the new
        // continuation.
        return new PageLoadCoroutine(this.$velocityY, this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The 3 passed to launch marks the context and start arguments as defaults, so the null
        // context is not used.
        CoroutinesKt.launch(this.$velocityY, null, new RefreshCoroutine(this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, null), 3);
        return Unit.INSTANCE;
    }
}
