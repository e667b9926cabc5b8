/*
 * Captures a modifier, two longs, a path string and a selection callback, and draws
 * AccountComposables.AccountForm with them on each invocation. The flags argument always comes
 * from the constant 1.
 */
package app.ui;

import app.account.AccountComposables;

public final class PathAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final long startTime;
   public final long endTime;
   public final String path;
   public final kotlin.jvm.functions.Function0 onSelect;

   /**
    * Fields are assigned in parameter order, and invoke forwards them in that same order.
    */
   public PathAction(androidx.compose.ui.Modifier.Companion target, long startTime, long endTime, String path, kotlin.jvm.functions.Function0 onSelect, int unused) {
      this.target = target;
      this.startTime = startTime;
      this.endTime = endTime;
      this.path = path;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      int iUpdateChangedFlags = S.e_2.Y(1);
      androidx.compose.ui.Modifier.Companion target = this.target;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String path = this.path;
      kotlin.jvm.functions.Function0 onSelect = this.onSelect;
      // The composer comes from the invocation's first argument. The other values are the captured
      // fields.
      AccountComposables.AccountForm(target, startTime, endTime, path, onSelect, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
