package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.ui.ScreenCallback;

/**
 * Applies the result of a reload: a failure shows the default error, a success resets state and
 * navigates.
 */
public final class ReloadCoroutine extends u7.i_2 implements B7.e_2 {
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public ReloadCoroutine(UserDataChangeViewModel userDataChangeViewModel, s7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final s7.d_2 b(Object value, s7.d_2 continuation) {
        ReloadCoroutine reloadCoroutine = new ReloadCoroutine(this.viewModel, continuation);
        reloadCoroutine.value = value;
        return reloadCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) b((Result) result, (s7.d_2) continuation);
        o7.A_2 unit = o7.A_2.a;
        reloadCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        io.sentry.config.a_2.y($result);
        Result response = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        // A failure keeps the user on this screen with the DEFAULT error kind.
        if (response instanceof Failure) {
            ChangeUserDataUiState changeUserDataUiState = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, UpdateErrorKind.DEFAULT, true, false, 127);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (response instanceof Outcome) {
            // The same reset as the other success paths, but no value is read from the outcome.
            ChangeUserDataUiState changeUserDataUiState2 = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, null, false, false, 511);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            ScreenCallback navigator = userDataChangeViewModel.navigator;
            // Navigation is skipped when no navigator is set.
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            throw new E5.o_2();
        }
        return o7.A_2.a;
    }
}
