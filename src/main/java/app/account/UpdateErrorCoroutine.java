/*
 * Suspend lambda that applies a Result to UserDataChangeViewModel's form. On success it hands an
 * email OTP request onward instead of navigating. invoke makes a fresh copy through create, stores
 * the Result in value, and runs the body at once. A Failure picks the error kind from the failure
 * code and sets the first trailing flag. An Outcome clears both trailing flags and builds an
 * EmailOtpRequest from the state's email and the returned string.
 */
package app.account;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

public final class UpdateErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Result to handle; create sets it on the fresh copy before invokeSuspend reads it.
     */
    public Object value;
    public final UserDataChangeViewModel viewModel;

    public UpdateErrorCoroutine(UserDataChangeViewModel userDataChangeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDataChangeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UpdateErrorCoroutine updateErrorCoroutine = new UpdateErrorCoroutine(this.viewModel, continuation);
        updateErrorCoroutine.value = value;
        return updateErrorCoroutine;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Each call works on a new instance from create, so separate invocations do not share
        // value. The cast rejects any argument that is not a Result.
        UpdateErrorCoroutine updateErrorCoroutine = (UpdateErrorCoroutine) create((Result) result, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so any messageHandler call has happened by the time
        // invoke returns Unit.
        updateErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Result it = (Result) this.value;
        UserDataChangeViewModel userDataChangeViewModel = this.viewModel;
        if (it instanceof Failure) {
            // Only code 422 maps to CANNOT_UPDATE. For example, 422 gives CANNOT_UPDATE, while 400
            // or 500 gives DEFAULT. The trailing flags become true and false.
            ChangeUserDataUiState changeUserDataUiState = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), ((Failure) it).code == 422 ? UpdateErrorKind.CANNOT_UPDATE : UpdateErrorKind.DEFAULT, true, false);
            userDataChangeViewModel.setState(changeUserDataUiState);
        } else if (it instanceof Outcome) {
            // On Outcome the form fields and current error kind are kept, and both trailing flags
            // are set to false.
            ChangeUserDataUiState changeUserDataUiState2 = userDataChangeViewModel.getState().copy(userDataChangeViewModel.getState().getOption(), userDataChangeViewModel.getState().getCountryInfo(), userDataChangeViewModel.getState().getPhoneNumber(), userDataChangeViewModel.getState().email, userDataChangeViewModel.getState().getName(), userDataChangeViewModel.getState().getLanguage(), userDataChangeViewModel.getState().getShowCountrySelector(), userDataChangeViewModel.getState().getErrorKind(), false, false);
            userDataChangeViewModel.setState(changeUserDataUiState2);
            // The email is read after setState, but copy carried it over unchanged, so it equals
            // the email from before the update. The outcome value must be a String or the cast
            // throws.
            EmailOtpRequest emailOtpRequest = new EmailOtpRequest(userDataChangeViewModel.getState().email, (String) ((Outcome) it).value);
            // No navigation happens on this path: the request goes only to messageHandler, and a
            // null handler means it is dropped.
            kotlin.jvm.functions.Function1 messageHandler = userDataChangeViewModel.messageHandler;
            if (messageHandler != null) {
                messageHandler.invoke(emailOtpRequest);
            }
        } else {
            // Any Result subtype other than Failure or Outcome throws here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
