/*
 * Turns a Result carrying SubscriptionInformation into the next state of a SubscriptionViewModel.
 * create stores the Result in L$1, and invoke runs the body at once without suspending. An Outcome
 * produces a ChoseSubscription built from the information together with the view model's
 * remoteConfig and its screen's fromLogin flag. A Failure produces FailedState, and any other
 * Result throws.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.account2.SubscriptionInformation;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

public final class SubscriptionStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Result given to create; each invocation gets a new instance.
     */
    public Object L$1;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStatusCollector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionStatusCollector subscriptionStatusCollector = new SubscriptionStatusCollector(this.viewModel, continuation);
        subscriptionStatusCollector.L$1 = obj;
        return subscriptionStatusCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SubscriptionStatusCollector subscriptionStatusCollector = (SubscriptionStatusCollector) create((Result) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        subscriptionStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SubscriptionState newState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$1;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        if (result instanceof Outcome) {
            SubscriptionInformation subscriptionInformation = (SubscriptionInformation) ((Outcome) result).value;
            // fromLogin comes from the view model's screen, not from the response. Both trailing
            // flags start false, and LoginFlagCollector later copies this state with those two
            // flags cleared.
            newState = new ChoseSubscription(subscriptionViewModel.remoteConfig, subscriptionInformation.getUserCount(), (java.util.List) subscriptionInformation.getPrograms(), (java.util.List) subscriptionInformation.getFeedbacks(), subscriptionInformation.getYearlySubscription(), subscriptionInformation.getMonthlySubscription(), subscriptionInformation.getOfferIdSelected(), subscriptionViewModel.screen.fromLogin, false, false);
        } else if (result instanceof Failure) {
            newState = FailedState.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // State is set once, after the branch. On the throwing branch the view model keeps its
        // previous state.
        subscriptionViewModel.setState(newState);
        return Unit.INSTANCE;
    }
}
