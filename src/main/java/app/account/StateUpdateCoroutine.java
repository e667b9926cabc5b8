package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

/**
 * Puts a successful string result into the login state as its first field.
 */
public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Result result = (Result) this.value;
        // A failure leaves the state unchanged.
        if (!(result instanceof Failure)) {
            if (!(result instanceof Outcome)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            LoginViewModel loginViewModel = this.viewModel;
            // Mask 61 keeps every field but the first and second; the second is passed as null.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState = ConfirmUserDataChangeUiState.copy$default(loginViewModel.getState(), (String) ((Outcome) result).value, null, false, false, false, 61);
            loginViewModel.setState(confirmUserDataChangeUiState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
