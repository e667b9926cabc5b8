package app.login;

import analytics.AnalyticsEvent;
import analytics.Tracker;
import analytics.TrackerManager;
import app.account2.ApiError;
import auth.AuthState;
import auth.AuthSuccess;
import app.account2.QuizPendingState;
import continuation.Continuation;
import errors.UnmatchedCaseException;
import flow.StateHolder;
import functions.ComposeLambda;
import intrinsics.CoroutineSingletons;
import lambdas.ContinuationLambda;
import app.quiz.QuizActionDispatcher;
import kotlin.Unit;
import screens.ScreenCallback;

/**
 * Coroutine body reacting to an auth state: tracks the sign-in event, updates the UI state and
 * fires navigation callbacks.
 */
public final class LoginStateEffectContinuation extends ContinuationLambda implements ComposeLambda {
   public Object result;
   public final ApiRepository repository;

   public LoginStateEffectContinuation(final ApiRepository repository, final Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final LoginStateEffectContinuation copy = new LoginStateEffectContinuation(this.repository, continuation);
      copy.result = value;
      return copy;
   }

   @Override
   public final Object invokeSuspend(final Object input) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(input);
      final AuthState state = (AuthState)this.result;
      final ApiRepository repository = this.repository;
      // Quiz-pending and success both log "Sign Up" or "Sign In" based on the isSignUp flag.
      if (state instanceof QuizPendingState) {
         final String action = ((QuizPendingState)state).isSignUp ? "Sign Up" : "Sign In";

         final AnalyticsEvent event = new AnalyticsEvent(action);
         final Tracker tracker = TrackerManager.instance;
         // Tracking requires the tracker manager to be set up first; a missing tracker aborts the
         // whole effect.
         if (tracker == null) {
            throw new IllegalStateException("TrackerManager has not yer been initialized.");
         }

         tracker.track(event);
         final QuizActionDispatcher onQuizPending = repository.onQuizPending;
         // The quiz callback is optional; with none registered only the event is logged.
         if (onQuizPending != null) {
            onQuizPending.invoke();
         }
      } else if (state instanceof AuthSuccess) {
         final String action = ((AuthSuccess)state).isSignUp ? "Sign Up" : "Sign In";

         final AnalyticsEvent event = new AnalyticsEvent(action);
         final Tracker tracker = TrackerManager.instance;
         if (tracker == null) {
            throw new IllegalStateException("TrackerManager has not yer been initialized.");
         }

         tracker.track(event);

         StateHolder uiState;
         Object current;
         // Compare-and-set loop retries until the copy is applied to the value actually read, so
         // concurrent updates survive.
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, LessonUiState.copy((LessonUiState)current, null, null, false, false, false, 31)));

         // The signed-in callback runs only after the state swap, so observers see the cleared
         // state first.
         final ScreenCallback onSignedIn = repository.onSignedIn;
         if (onSignedIn != null) {
            onSignedIn.invoke();
         }
      } else {
         // Any state that is not pending, success or an API error is rejected rather than ignored.
         if (!(state instanceof ApiError)) {
            throw new UnmatchedCaseException();
         }

         StateHolder uiState;
         Object current;
         // Same retry loop as above; this copy sets the error flag before the failure is logged.
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, LessonUiState.copy((LessonUiState)current, null, null, false, true, false, 15)));

         io.sentry.android.core.s_2.c("APP", "Error: " + state);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final Object value, final Object continuation) {
      return ((LoginStateEffectContinuation)this.create((AuthState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
