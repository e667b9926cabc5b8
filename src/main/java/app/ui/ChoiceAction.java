/*
 * Picks one of four composables by the kind fixed at construction and renders it with the captured
 * modifier when invoked. Kinds 0, 1 and 2 map to specific screens, and any other value falls to
 * the welcome screen.
 */
package app.ui;

import app.account.AccountComposables;
import app.coursedetail.CourseDetailScreenKt;
import app.login.LoginComposables;
import app.welcome.WelcomeComposables;

public final class ChoiceAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final androidx.compose.ui.Modifier owner;

   /**
    * The middle int parameter is not stored. Only kind and owner reach invoke.
    */
   public ChoiceAction(androidx.compose.ui.Modifier owner, int unused, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // kind is compared only against 0, 1 and 2. A negative value or anything above 2 takes the
      // default branch.
      switch (kind) {
         case 0:
            int iUpdateChangedFlags = S.e_2.Y(1);
            LoginComposables.LoginPrompt(this.owner, composer, iUpdateChangedFlags);
            return kotlin.Unit.INSTANCE;
         case 1:
            int iUpdateChangedFlags2 = S.e_2.Y(1);
            // This branch passes only the modifier. The composer and the computed value are not
            // handed on.
            CourseDetailScreenKt.LoadingPlaceholder(this.owner);
            return kotlin.Unit.INSTANCE;
         case 2:
            int iUpdateChangedFlags3 = S.e_2.Y(1);
            AccountComposables.AccountTitle(this.owner, composer, iUpdateChangedFlags3);
            return kotlin.Unit.INSTANCE;
         default:
            // Only the default branch feeds 7 rather than 1 into S.e_2.Y.
            int iUpdateChangedFlags4 = S.e_2.Y(7);
            WelcomeComposables.WelcomeScreen(this.owner, composer, iUpdateChangedFlags4);
            return kotlin.Unit.INSTANCE;
      }
   }
}
