/*
 * Coroutine step that takes a Result and, when it is an Outcome, writes its String value into the
 * OTP token of the view model's UI state; a Failure changes nothing, and any other Result throws
 * NoWhenBranchMatchedException.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import kotlin.Unit;

public final class LoginEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final OtpViewModel repository;

   public LoginEventContinuation(final OtpViewModel repository, final Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   /**
    * Each call makes a fresh instance holding the value in result, which invokeSuspend reads
    * instead of its own parameter.
    */
   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final LoginEventContinuation copy = new LoginEventContinuation(this.repository, continuation);
      copy.result = value;
      return copy;
   }

   @Override
   public final Object invokeSuspend(final Object input) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws only when the resumed input carries a failure; invoke passes Unit, so this does
      // nothing on that path.
      kotlin.ResultKt.throwOnFailure(input);
      final Result outcome = (Result)this.result;
      if (!(outcome instanceof Failure)) {
         if (!(outcome instanceof Outcome)) {
            throw new NoWhenBranchMatchedException();
         }

         final OtpViewModel repository = this.repository;

         MutableStateFlow uiState;
         Object current;
         // Read, copy and compare-and-set repeat until no other writer changed the state in
         // between; only the token is replaced, and every other field comes from the value just
         // read.
         do {
            uiState = repository.state;
            current = uiState.getValue();
         } while (!uiState.compareAndSet(current, ((OtpUiState)current).copy(((OtpUiState)current).getLoginCommand(), (String)((Outcome)outcome).value, ((OtpUiState)current).getCode(), ((OtpUiState)current).isRetryBottomSheetVisible(), ((OtpUiState)current).getHasError(), ((OtpUiState)current).isLoading())));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final Object value, final Object continuation) {
      return ((LoginEventContinuation)this.create((Result)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
