package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.quiz.QuizActionDispatcher;

/**
 * Ends the login step: a failure sets the error flag, a success navigates on.
 */
public final class CompleteCoroutine extends u7.i_2 implements B7.e_2 {
    public Object value;
    public final LoginViewModel viewModel;

    public CompleteCoroutine(LoginViewModel loginViewModel, s7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final s7.d_2 b(Object value, s7.d_2 continuation) {
        CompleteCoroutine completeCoroutine = new CompleteCoroutine(this.viewModel, continuation);
        completeCoroutine.value = value;
        return completeCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        CompleteCoroutine completeCoroutine = (CompleteCoroutine) b((Result) result, (s7.d_2) continuation);
        o7.A_2 unit = o7.A_2.a;
        completeCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        io.sentry.config.a_2.y($result);
        Result it = (Result) this.value;
        LoginViewModel loginViewModel = this.viewModel;
        if (it instanceof Failure) {
            // Mask 15 replaces only the two highest fields, leaving the first four as they are.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState = ConfirmUserDataChangeUiState.copy$default(loginViewModel.getState(), null, null, false, true, false, 15);
            loginViewModel.setState(confirmUserDataChangeUiState);
        } else if (it instanceof Outcome) {
            // Mask 31 replaces only the highest field, so the fourth flag set by a failure stays
            // unchanged.
            ConfirmUserDataChangeUiState confirmUserDataChangeUiState2 = ConfirmUserDataChangeUiState.copy$default(loginViewModel.getState(), null, null, false, false, false, 31);
            loginViewModel.setState(confirmUserDataChangeUiState2);
            QuizActionDispatcher navigator = loginViewModel.navigator;
            // With no navigator set, success changes state but does not move on.
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            throw new E5.o_2();
        }
        return o7.A_2.a;
    }
}
