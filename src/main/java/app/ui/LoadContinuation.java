package app.ui;

import app.quiz.ComposeUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Continuation state for a suspending call to ComposeUtil.awaitIdle; the fields hold the values
 * kept across a suspension.
 */
public final class LoadContinuation extends ContinuationImpl {
   public LazyListState state;
   public long timestamp;
   public float progress;
   public Object result;
   public int resultFlags;

   public LoadContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.resultFlags |= Integer.MIN_VALUE;
      // Passes null, zero and this continuation rather than the stored fields, then returns the
      // call's result to the caller.
      return ComposeUtil.awaitIdle(null, 0.0F, 0L, this);
   }
}
