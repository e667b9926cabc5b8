/*
 * Turns a Result into the next state of a SubscriptionViewModel, as a two-argument coroutine
 * lambda. create makes a fresh instance holding the incoming Result in L$1, and invoke runs it at
 * once through invokeSuspend, which never suspends. A Failure moves the view model to FailedState.
 * An Outcome first tracks a cancel_subscription analytics event, then moves the view model to
 * UnsubscribedState.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import analytics.api.AnalyticsEvent;
import analytics.Tracker;
import analytics.TrackerManager;

public final class CancelSubscriptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Result passed to create; each invocation works on its own new instance.
     */
    public Object L$1;
    public final SubscriptionViewModel viewModel;

    public CancelSubscriptionCollector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CancelSubscriptionCollector cancelSubscriptionCollector = new CancelSubscriptionCollector(this.viewModel, continuation);
        cancelSubscriptionCollector.L$1 = obj;
        return cancelSubscriptionCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Result, otherwise the cast throws ClassCastException.
        CancelSubscriptionCollector cancelSubscriptionCollector = (CancelSubscriptionCollector) create((Result) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body completes without suspending, so its return value is ignored and Unit is
        // returned directly.
        cancelSubscriptionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the Result is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$1;
        SubscriptionState subscriptionState;
        if (result instanceof Failure) {
            subscriptionState = FailedState.INSTANCE;
        } else if (result instanceof Outcome) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("cancel_subscription");
            Tracker tracker = TrackerManager.tracker;
            // The tracker must be set before this runs. If it is null the method throws and the
            // view model state stays as it was.
            if (tracker != null) {
                tracker.track(analyticsEvent);
                subscriptionState = UnsubscribedState.INSTANCE;
            } else {
                throw new IllegalStateException("TrackerManager has not yer been initialized.");
            }
        } else {
            // Any Result that is neither a Failure nor an Outcome is rejected with an exception.
            throw new NoWhenBranchMatchedException();
        }
        this.viewModel.setState(subscriptionState);
        return Unit.INSTANCE;
    }
}
