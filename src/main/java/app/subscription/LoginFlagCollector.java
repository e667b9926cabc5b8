/*
 * Reacts to a login-required flag for a SubscriptionViewModel. create copies the Boolean into Z$0,
 * and invoke runs the body at once. Only a ChoseSubscription state is changed: a true flag
 * replaces it with LoginRequiredState, and a false flag replaces it with a copy whose last two
 * flags are cleared. Any other current state is left untouched.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoginFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final SubscriptionViewModel viewModel;

    public LoginFlagCollector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginFlagCollector loginFlagCollector = new LoginFlagCollector(this.viewModel, continuation);
        // Unboxing throws on a null value, and the cast throws on a value that is not a Boolean.
        loginFlagCollector.Z$0 = ((Boolean) obj).booleanValue();
        return loginFlagCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        LoginFlagCollector loginFlagCollector = (LoginFlagCollector) create(bool, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loginFlagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean loginRequired = this.Z$0;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionState state = subscriptionViewModel.getState();
        // Any state other than ChoseSubscription becomes null here, so the flag is then ignored.
        ChoseSubscription choseSubscription = state instanceof ChoseSubscription ? (ChoseSubscription) state : null;
        if (choseSubscription != null) {
            // The copy keeps every other field and sets the last two booleans to false. So a false
            // flag still resets whatever those two fields held, while fromLogin is kept.
            subscriptionViewModel.setState(loginRequired ? LoginRequiredState.INSTANCE : choseSubscription.copy(choseSubscription.getRemoteConfig(), choseSubscription.getUserCount(), choseSubscription.getPrograms(), choseSubscription.getFeedbacks(), choseSubscription.getYearlySubscription(), choseSubscription.getMonthlySubscription(), choseSubscription.getOfferIdSelected(), choseSubscription.getFromLogin(), false, false));
        }
        return Unit.INSTANCE;
    }
}
