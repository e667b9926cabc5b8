/*
 * Two-way switch on kind between an outlined field with an icon and dialog content, both built
 * from the same modifier, enabled flag and pair of callbacks. The second callback is kept as a
 * general kotlin.Function, and each branch casts it to the type it needs.
 */
package app.ui;

import app.fields.OutlinedTextFieldHelper;
import app.quiz.ComposeUtil;

public final class PairAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final androidx.compose.ui.Modifier.Companion target;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function0 onClick;
   /**
    * Kind 0 requires an a0.a_2 here. Any other kind requires a ScreenCallback, checked only at
    * invoke.
    */
   public final kotlin.Function callback;

   public PairAction(androidx.compose.ui.Modifier.Companion target, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.Function callback, int unused, int kind) {
      this.kind = kind;
      this.target = target;
      this.enabled = enabled;
      this.onClick = onClick;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      switch (kind) {
         case 0:
            // Kind 0 uses 3073 instead of the 1 used by the other branch.
            int iUpdateChangedFlags = S.e_2.Y(3073);
            a0.a_2 composeContent = (a0.a_2)this.callback;
            OutlinedTextFieldHelper.OutlinedFieldIcon(this.target, this.enabled, this.onClick, composeContent, composer, iUpdateChangedFlags);
            return kotlin.Unit.INSTANCE;
         // Any kind other than 0 lands here. Both onClick and callback must be ScreenCallback
         // instances, or the casts throw.
         default:
            int iUpdateChangedFlags2 = S.e_2.Y(1);
            ScreenCallback screenCallback = (ScreenCallback)this.onClick;
            ScreenCallback screenCallback2 = (ScreenCallback)this.callback;
            ComposeUtil.DialogContent(this.target, this.enabled, screenCallback, screenCallback2, composer, iUpdateChangedFlags2);
            return kotlin.Unit.INSTANCE;
      }
   }
}
