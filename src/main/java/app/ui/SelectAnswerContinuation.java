/*
 * Suspend lambda taking a ScrollScope receiver that scrolls it by a fixed amount: create copies
 * the amount into a fresh instance bound to the receiver, and invoke runs that instance once.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ComposeLambda;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectAnswerContinuation extends SuspendLambda implements ComposeLambda {
   public Object receiver;
   /**
    * Fixed at construction and carried into every instance that create makes.
    */
   public final float value;

   public SelectAnswerContinuation(float value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      SelectAnswerContinuation continuation = new SelectAnswerContinuation(this.value, completion);
      continuation.receiver = receiver;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result is a failure, before any scrolling.
      kotlin.ResultKt.throwOnFailure(result);
      ((ScrollScope)this.receiver).scrollBy(this.value);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // Runs the new instance's body directly with Unit and returns Unit, so the scroll happens
      // within this call.
      SelectAnswerContinuation continuation = (SelectAnswerContinuation)this.create((ScrollScope)receiver, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }
}
