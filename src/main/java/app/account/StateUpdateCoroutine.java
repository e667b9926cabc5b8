/*
 * invoke makes a fresh copy through create, stores the Result in value, and runs the body at once
 * with no suspension. Only an Outcome changes LoginViewModel's state; any subtype other than
 * Failure or Outcome throws.
 */
package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

/**
 * Puts a successful string result into the login state as its token.
 */
public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result to handle; create sets it on the fresh copy that invokeSuspend runs on.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public StateUpdateCoroutine(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation);
        stateUpdateCoroutine.value = value;
        return stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Each call works on a new instance from create, so separate invocations do not share
        // value. The cast rejects any argument that is not a Result.
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body directly with Unit as the resumed value; the state is already updated when
        // invoke returns.
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Result result = (Result) this.value;
        // A failure leaves the state unchanged.
        if (!(result instanceof Failure)) {
            // This check is reached only for non-Failure results, so only a subtype other than
            // Failure or Outcome throws.
            if (!(result instanceof Outcome)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            LoginViewModel loginViewModel = this.viewModel;
            // Every field but the token is kept.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState = loginViewModel.getState().copy(loginViewModel.getState().getUserDataChangeParam(), (String) ((Outcome) result).value, loginViewModel.getState().getOtp(), loginViewModel.getState().getShowRetryBottomSheet(), loginViewModel.getState().getShowError(), loginViewModel.getState().getLoading());
            loginViewModel.setState(confirmUserDataChangeUiState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
