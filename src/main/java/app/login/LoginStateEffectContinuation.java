/*
 * Coroutine step that reacts to an AuthResult for the OTP view model. A pending-quiz or signed-in
 * result tracks a Sign Up or Sign In analytics event and fires the matching view model callback,
 * and signed-in clears loading first. An ApiError sets the error flag, clears loading and logs the
 * error; any other result throws NoWhenBranchMatchedException.
 */
package app.login;

import analytics.api.AnalyticsEvent;
import analytics.Tracker;
import analytics.TrackerManager;
import app.account2.ApiError;
import app.account2.AuthResult;
import app.account2.SignedInState;
import app.account2.QuizPendingState;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginStateEffectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final OtpViewModel repository;

   public LoginStateEffectContinuation(final OtpViewModel repository, final Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   /**
    * Each call makes a fresh instance holding the value in result, which invokeSuspend reads
    * instead of its own parameter.
    */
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
      final AuthResult state = (AuthResult)this.result;
      final OtpViewModel repository = this.repository;
      if (state instanceof QuizPendingState) {
         // For example, a pending state whose isSignUp is true tracks an event named Sign Up;
         // otherwise the event is Sign In.
         final String action = ((QuizPendingState)state).isSignUp() ? "Sign Up" : "Sign In";

         final AnalyticsEvent event = new AnalyticsEvent(action);
         final Tracker tracker = TrackerManager.tracker;
         // The tracker must be set before any success result arrives, or this step throws
         // IllegalStateException.
         if (tracker == null) {
            throw new IllegalStateException("TrackerManager has not yer been initialized.");
         }

         tracker.track(event);
         // A null loginRequest is skipped; the event is still tracked and the UI state is left as
         // it is.
         final Function0 onQuizPending = repository.loginRequest;
         if (onQuizPending != null) {
            onQuizPending.invoke();
         }
      } else if (state instanceof SignedInState) {
         final String action = ((SignedInState)state).isSignUp() ? "Sign Up" : "Sign In";

         final AnalyticsEvent event = new AnalyticsEvent(action);
         final Tracker tracker = TrackerManager.tracker;
         if (tracker == null) {
            throw new IllegalStateException("TrackerManager has not yer been initialized.");
         }

         tracker.track(event);

         MutableStateFlow uiState;
         Object current;
         // Retries compare-and-set until no other writer intervened; only isLoading becomes false,
         // and every other field comes from the value just read.
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, ((OtpUiState)current).copy(((OtpUiState)current).getLoginCommand(), ((OtpUiState)current).getOtpToken(), ((OtpUiState)current).getCode(), ((OtpUiState)current).isRetryBottomSheetVisible(), ((OtpUiState)current).getHasError(), false)));

         // Navigation runs after the state update, so observers already see loading cleared; a
         // null onNavigate is skipped.
         final Function0 onSignedIn = repository.onNavigate;
         if (onSignedIn != null) {
            onSignedIn.invoke();
         }
      } else {
         if (!(state instanceof ApiError)) {
            throw new NoWhenBranchMatchedException();
         }

         MutableStateFlow uiState;
         Object current;
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, ((OtpUiState)current).copy(((OtpUiState)current).getLoginCommand(), ((OtpUiState)current).getOtpToken(), ((OtpUiState)current).getCode(), ((OtpUiState)current).isRetryBottomSheetVisible(), true, false)));

         io.sentry.android.core.s_2.c("APP", "Error: " + state);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final Object value, final Object continuation) {
      return ((LoginStateEffectContinuation)this.create((AuthResult)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
