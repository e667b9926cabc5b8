package app.subscription;

import coroutines.Continuation;
import errors.UnmatchedBranchException;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.account2.SubscriptionInformation;
import result.Failure;
import result.Outcome;
import result.Result;

/**
 * Turns a loaded-information Result into ChoseSubscription, or into FailedState on failure.
 */
public final class SubscriptionStatusCollector extends SuspendLambda implements Function2 {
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
        // A fresh instance per value keeps each Result in its own L$1.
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
            // remoteConfig and fromLogin come from the view model. Counts, programs, feedbacks and
            // plans come from the loaded information.
            newState = new ChoseSubscription(subscriptionViewModel.remoteConfig, subscriptionInformation.userCount, subscriptionInformation.programs, subscriptionInformation.feedbacks, subscriptionInformation.annualPlan, subscriptionInformation.monthlyPlan, subscriptionInformation.selectedPlan, subscriptionViewModel.screen.fromLogin, 512);
        } else if (result instanceof Failure) {
            newState = FailedState.INSTANCE;
        } else {
            // Any other Result subtype throws instead of leaving the state unchanged.
            throw new UnmatchedBranchException();
        }
        subscriptionViewModel.setState(newState);
        return Unit.INSTANCE;
    }
}
