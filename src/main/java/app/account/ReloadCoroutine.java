/*
 * Suspend lambda that applies a network Result to UserDataChangeViewModel's form state. invoke
 * makes a fresh copy through create, stores the Result in value, and runs the body at once. A
 * Failure resets the error kind to DEFAULT and sets the first trailing flag. An Outcome clears
 * both trailing flags and then calls the view model's navigator if one is set.
 */
package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import app.ui.ScreenCallback;

public final class ReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result to handle; create sets it on the fresh copy before invokeSuspend reads it.
     */
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public ReloadCoroutine(UserDataChangeViewModel userDataChangeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReloadCoroutine reloadCoroutine = new ReloadCoroutine(this.viewModel, continuation);
        reloadCoroutine.value = value;
        return reloadCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Each call works on a new instance from create, so separate invocations do not share
        // value. The cast rejects any argument that is not a Result.
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so the state change and any navigation finish before
        // invoke returns Unit.
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Result response = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        if (response instanceof Failure) {
            // On Failure every form field is carried over, and the error kind becomes DEFAULT
            // whatever the failure carries. The two trailing flags become true and false.
            ChangeUserDataUiState changeUserDataUiState = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), UpdateErrorKind.DEFAULT, true, false);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (response instanceof Outcome) {
            // On Outcome the form fields and the current error kind are kept, and both trailing
            // flags are set to false.
            ChangeUserDataUiState changeUserDataUiState2 = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), userDataChangeViewModel.getState().getErrorKind(), false, false);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            // The navigator field is read when the body runs, so whatever function is set then is
            // the one called; null skips navigation.
            kotlin.jvm.functions.Function0 navigator = userDataChangeViewModel.navigator;
            if (navigator != null) {
                navigator.invoke();
            }
        } else {
            // Any Result subtype other than Failure or Outcome throws here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
