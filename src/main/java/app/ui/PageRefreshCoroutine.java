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
 * Coroutine body that launches an UpdateCoroutine in the LessonModel scope and returns at once.
 */
public final class PageRefreshCoroutine extends SuspendLambda implements Function2 {
    public final float $velocityTracker;
    public final long $velocityX;
    public final StateHolder $verticalDragOffset;
    public final LessonModel $velocityY;

    public PageRefreshCoroutine(LessonModel lessonModel, StateHolder stateHolder, float velocityTracker, long velocityX, Continuation continuation) {
        super(2, continuation);
        this.$velocityY = lessonModel;
        this.$verticalDragOffset = stateHolder;
        this.$velocityTracker = velocityTracker;
        this.$velocityX = velocityX;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run makes a new instance with the same captures and the supplied continuation.
        return new PageRefreshCoroutine(this.$velocityY, this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PageRefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The 3 passed to launch marks context and start as defaulted, so the null context is
        // ignored.
        CoroutinesKt.launch(this.$velocityY, null, new UpdateCoroutine(this.$verticalDragOffset, this.$velocityTracker, this.$velocityX, null), 3);
        return Unit.INSTANCE;
    }
}
