/*
 * Suspend lambda that applies a user-update Result to UserDataChangeViewModel. invoke makes a
 * fresh copy through create, stores the Result in value, and runs the body at once. A Failure
 * resets the error kind to DEFAULT and sets the first trailing flag. An Outcome clears both
 * trailing flags, passes the returned user's locale to phoneInfo.update, and then calls the
 * navigator if one is set.
 */
package app.account;

import app.learning.User;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.ui.ScreenCallback;

public final class SuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result to handle; create sets it on the fresh copy before invokeSuspend reads it.
     */
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public SuccessCoroutine(UserDataChangeViewModel userDataChangeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SuccessCoroutine successCoroutine = new SuccessCoroutine(this.viewModel, continuation);
        successCoroutine.value = value;
        return successCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Each call works on a new instance from create, so separate invocations do not share
        // value. The cast rejects any argument that is not a Result.
        SuccessCoroutine successCoroutine = (SuccessCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so the state write, the locale update and the
        // navigation all finish before invoke returns Unit.
        successCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Result response = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        if (response instanceof Failure) {
            // On Failure all form fields are carried over, the error kind becomes DEFAULT whatever
            // the failure carries, and the trailing flags become true and false.
            ChangeUserDataUiState changeUserDataUiState = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), UpdateErrorKind.DEFAULT, true, false);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (response instanceof Outcome) {
            // The outcome value must be a User or the cast throws; a null value makes getLocale
            // below throw NullPointerException.
            User user = (User) ((Outcome) response).value;
            // On Outcome the form fields and current error kind are kept, and both trailing flags
            // are set to false.
            ChangeUserDataUiState changeUserDataUiState2 = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), userDataChangeViewModel.getState().getErrorKind(), false, false);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            // The order is fixed: state first, then the locale update, then navigation, so the
            // locale update happens before the navigator runs.
            String locale = user.getLocale();
            userDataChangeViewModel.phoneInfo.update(locale);
            // The navigator field is read at this point; null skips navigation and leaves only the
            // state and locale updates.
            kotlin.jvm.functions.Function0 navigator = userDataChangeViewModel.navigator;
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
