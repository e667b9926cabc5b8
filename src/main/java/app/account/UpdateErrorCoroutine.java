package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.screens.YouActionAdapter;

/**
 * Applies the result of a user-data update: a failure sets an error kind, a success asks for an
 * email code.
 */
public final class UpdateErrorCoroutine extends u7.i_2 implements B7.e_2 {
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public UpdateErrorCoroutine(UserDataChangeViewModel userDataChangeViewModel, s7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final s7.d_2 b(Object value, s7.d_2 continuation) {
        UpdateErrorCoroutine updateErrorCoroutine = new UpdateErrorCoroutine(this.viewModel, continuation);
        updateErrorCoroutine.value = value;
        return updateErrorCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        UpdateErrorCoroutine updateErrorCoroutine = (UpdateErrorCoroutine) b((Result) result, (s7.d_2) continuation);
        o7.A_2 unit = o7.A_2.a;
        updateErrorCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        io.sentry.config.a_2.y($result);
        Result it = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        // A 422 failure code maps to CANNOT_UPDATE; any other code, such as 500, maps to DEFAULT.
        if (it instanceof Failure) {
            ChangeUserDataUiState changeUserDataUiState = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, ((Failure) it).code == 422 ? UpdateErrorKind.CANNOT_UPDATE : UpdateErrorKind.DEFAULT, true, false, 127);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (it instanceof Outcome) {
            // Success clears the error, and it must run before the email is read back so the
            // request uses the current state.
            ChangeUserDataUiState changeUserDataUiState2 = ChangeUserDataUiState.copy$default(userDataChangeViewModel.getState(), null, null, null, null, null, false, null, false, false, 511);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            // The email comes from the state and the second field from the outcome value, which is
            // cast to String.
            EmailOtpRequest emailOtpRequest = new EmailOtpRequest(userDataChangeViewModel.getState().email, (String) ((Outcome) it).value);
            YouActionAdapter messageHandler = userDataChangeViewModel.messageHandler;
            // With no handler set, the success updates state but sends no request.
            if (messageHandler != null) {
                messageHandler.invoke(emailOtpRequest);
            }
        } else {
            // Result is taken as either Failure or Outcome; any other subtype throws.
            throw new E5.o_2();
        }
        return o7.A_2.a;
    }
}
