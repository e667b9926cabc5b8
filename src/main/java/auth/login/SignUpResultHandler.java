/*
 * Coroutine step that turns an AuthResult into the next LoginUiState on the view model. create
 * stores the result in value, and invokeSuspend picks a branch by the result's runtime type. A
 * quiz-pending or signed-in result whose isSignUp is true also records a "Sign Up" analytics
 * event. The copied state is written back with setUiState, and invoke runs create and
 * invokeSuspend at once and returns Unit.
 */
package auth.login;

import analytics.api.AnalyticsEvent;
import analytics.Tracker;
import analytics.TrackerManager;
import app.account2.ApiError;
import app.account2.AuthResult;
import app.account2.QuizPendingState;
import app.account2.SignedInState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignUpResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AuthResult for this run; it is set only by create, so invokeSuspend depends on create
     * having been called first.
     */
    public Object value;
    public final ClientDependencies viewModel;

    public SignUpResultHandler(ClientDependencies clientDependencies, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clientDependencies;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        SignUpResultHandler signUpHandler = new SignUpResultHandler(this.viewModel, continuation);
        signUpHandler.value = state;
        return signUpHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this check
        // passes on that path.
        kotlin.ResultKt.throwOnFailure(result);
        AuthResult signUpState = (AuthResult) this.value;
        boolean asQuiz = signUpState instanceof QuizPendingState;
        ClientDependencies clientDependencies = this.viewModel;
        LoginUiState state;
        if (asQuiz) {
            QuizPendingState last = (QuizPendingState) signUpState;
            if (last.isSignUp()) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("Sign Up");
                Tracker tracker = TrackerManager.tracker;
                // Sign-up tracking requires TrackerManager to be initialized. A null tracker
                // throws IllegalStateException, and the UI state is then never updated.
                if (tracker == null) {
                    throw new IllegalStateException("TrackerManager has not yer been initialized.");
                }
                tracker.track(analyticsEvent);
            }
            // A pending quiz routes to the quiz destination and ends the loading.
            state = clientDependencies.getUiState().copy(QuizDestination.INSTANCE, true, false);
        } else if (signUpState instanceof SignedInState) {
            SignedInState signUpSuccess = (SignedInState) signUpState;
            if (signUpSuccess.isSignUp()) {
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("Sign Up");
                Tracker tracker2 = TrackerManager.tracker;
                if (tracker2 == null) {
                    throw new IllegalStateException("TrackerManager has not yer been initialized.");
                }
                tracker2.track(analyticsEvent2);
            }
            // Uses the same flags as the quiz branch; only the destination differs, Home instead
            // of Quiz.
            state = clientDependencies.getUiState().copy(HomeDestination.INSTANCE, true, false);
        } else if (signUpState instanceof ApiError) {
            // On an API error the destination is cleared and the flags reset.
            state = clientDependencies.getUiState().copy(null, false, false);
        } else {
            // An AuthResult of any type other than the three handled here fails with this
            // exception instead of leaving the state unchanged.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        clientDependencies.setUiState(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        SignUpResultHandler signUpHandler = (SignUpResultHandler) create((AuthResult) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded; invoke reports Unit either way.
        signUpHandler.invokeSuspend(unit);
        return unit;
    }
}
