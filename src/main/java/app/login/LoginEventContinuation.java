package app.login;

import continuation.Continuation;
import errors.UnmatchedCaseException;
import flow.StateHolder;
import functions.ComposeLambda;
import intrinsics.CoroutineSingletons;
import lambdas.ContinuationLambda;
import result.Failure;
import result.Outcome;
import result.Result;
import kotlin.Unit;

/**
 * Coroutine body that applies a login result to the shared UI state; arity two matches invoke
 * taking value and continuation.
 */
public final class LoginEventContinuation extends ContinuationLambda implements ComposeLambda {
   public Object result;
   public final ApiRepository repository;

   public LoginEventContinuation(final ApiRepository repository, final Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      // A fresh instance per call keeps the captured result separate between concurrent
      // invocations.
      final LoginEventContinuation copy = new LoginEventContinuation(this.repository, continuation);
      copy.result = value;
      return copy;
   }

   @Override
   public final Object invokeSuspend(final Object input) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(input);
      final Result outcome = (Result)this.result;
      // A Failure result leaves the state unchanged; anything neither Failure nor Outcome is
      // rejected.
      if (!(outcome instanceof Failure)) {
         if (!(outcome instanceof Outcome)) {
            throw new UnmatchedCaseException();
         }

         final ApiRepository repository = this.repository;

         StateHolder uiState;
         Object current;
         // Retries until no other writer changed the state between the read and the swap, so
         // concurrent updates are not lost.
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, LessonUiState.copy((LessonUiState)current, (String)((Outcome)outcome).value, null, false, false, false, 61)));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final Object value, final Object continuation) {
      // Each invocation runs on its own copy holding the incoming result.
      return ((LoginEventContinuation)this.create((Result)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
