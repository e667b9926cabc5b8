package app.account;

import app.learning.User;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.ui.ScreenCallback;

/**
 * Applies the result of a user save: a failure shows the default error, a success stores the
 * locale and moves on.
 */
public final class SuccessCoroutine extends u7.i_2 implements B7.e_2 {
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public SuccessCoroutine(UserDataChangeViewModel userDataChangeViewModel, s7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final s7.d_2 b(Object value, s7.d_2 continuation) {
        SuccessCoroutine successCoroutine = new SuccessCoroutine(this.viewModel, continuation);
        successCoroutine.value = value;
        return successCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        SuccessCoroutine successCoroutine = (SuccessCoroutine) b((Result) result, (s7.d_2) continuation);
        o7.A_2 unit = o7.A_2.a;
        successCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        io.sentry.config.a_2.y($result);
        Result response = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        // Every failure shows DEFAULT here, with no special case for 422.
        if (response instanceof Failure) {
            ChangeUserDataUiState changeUserDataUiState = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, UpdateErrorKind.DEFAULT, true, false, 127);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (response instanceof Outcome) {
            // The outcome value must be a User, or the cast throws.
            User user = (User) ((Outcome) response).value;
            ChangeUserDataUiState changeUserDataUiState2 = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, null, false, false, 511);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            String locale = user.locale;
            // The locale goes to phoneInfo before navigation, so the next screen sees it.
            userDataChangeViewModel.phoneInfo.update(locale);
            ScreenCallback navigator = userDataChangeViewModel.navigator;
            // With no navigator set, the state still resets but the screen stays.
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            throw new E5.o_2();
        }
        return o7.A_2.a;
    }
}
