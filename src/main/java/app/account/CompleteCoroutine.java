/*
 * Suspend lambda that applies a network Result to LoginViewModel's confirmation state. invoke
 * makes a fresh copy through create, stores the Result in value, and runs the body at once. A
 * Failure sets the error flag and clears loading. An Outcome clears loading only and then calls
 * the view model's navigator if one is set.
 */
package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

public final class CompleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result to handle; create stores it on the fresh copy before invokeSuspend reads it.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public CompleteCoroutine(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CompleteCoroutine completeCoroutine = new CompleteCoroutine(this.viewModel, continuation);
        completeCoroutine.value = value;
        return completeCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Each call works on a new instance from create, so separate invocations do not share
        // value. The cast rejects any argument that is not a Result.
        CompleteCoroutine completeCoroutine = (CompleteCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body directly with Unit as the resumed value. The body has no suspension point,
        // so all its work is done before invoke returns.
        completeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Result it = (Result) this.value;
        LoginViewModel loginViewModel = this.viewModel;
        if (it instanceof Failure) {
            // On Failure the param, token, OTP and retry-sheet fields are copied over; the error
            // slot becomes true and the loading slot false.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState = loginViewModel.getState().copy(loginViewModel.getState().getUserDataChangeParam(), loginViewModel.getState().getOtpToken(), loginViewModel.getState().getOtp(), loginViewModel.getState().getShowRetryBottomSheet(), true, false);
            loginViewModel.setState(confirmUserDataChangeUiState);
        } else if (it instanceof Outcome) {
            // On Outcome only the loading slot is cleared; the current error flag is carried over
            // as it is.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState2 = loginViewModel.getState().copy(loginViewModel.getState().getUserDataChangeParam(), loginViewModel.getState().getOtpToken(), loginViewModel.getState().getOtp(), loginViewModel.getState().getShowRetryBottomSheet(), loginViewModel.getState().getShowError(), false);
            loginViewModel.setState(confirmUserDataChangeUiState2);
            // The state is written before the navigator runs. When the navigator is null, the
            // state update is the only effect.
            kotlin.jvm.functions.Function0<kotlin.Unit> navigator = loginViewModel.getNavigator();
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            // Result is handled as having only Failure and Outcome subtypes; any other subtype
            // throws here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
