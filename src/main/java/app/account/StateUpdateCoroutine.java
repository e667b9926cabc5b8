package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

/**
 * Puts a successful string result into the login state as its first field.
 */
public final class StateUpdateCoroutine extends u7.i_2 implements B7.e_2 {
    public Object value;
    public final LoginViewModel viewModel;

    public StateUpdateCoroutine(LoginViewModel loginViewModel, s7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final s7.d_2 b(Object value, s7.d_2 continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation);
        stateUpdateCoroutine.value = value;
        return stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) b((Result) result, (s7.d_2) continuation);
        o7.A_2 unit = o7.A_2.a;
        stateUpdateCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        io.sentry.config.a_2.y($result);
        Result result = (Result) this.value;
        // A failure leaves the state unchanged.
        if (!(result instanceof Failure)) {
            if (!(result instanceof Outcome)) {
                throw new E5.o_2();
            }
            LoginViewModel loginViewModel = this.viewModel;
            // Mask 61 keeps every field but the first and second; the second is passed as null.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState = ConfirmUserDataChangeUiState.copy$default(loginViewModel.getState(), (String) ((Outcome) result).value, null, false, false, false, 61);
            loginViewModel.setState(confirmUserDataChangeUiState);
        }
        return o7.A_2.a;
    }
}
