/*
 * Holds a modifier, a key string, two longs and a flags word, and draws
 * LoginComposables.LoginField with them each time the Function2 is invoked. The stored flags are
 * combined with 1 before going through S.e_2.Y.
 */
package app.ui;

import app.login.LoginComposables;

public final class TimedAction2 implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier owner;
   public final String key;
   public final long startTime;
   public final long endTime;
   public final int flags;

   public TimedAction2(androidx.compose.ui.Modifier modifier, String key, long startTime, long endTime, int flags) {
      this.owner = modifier;
      this.key = key;
      this.startTime = startTime;
      this.endTime = endTime;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // For example, flags 0 gives 1 and flags 4 gives 5.
      int iUpdateChangedFlags = S.e_2.Y(this.flags | 1);
      androidx.compose.ui.Modifier modifier = this.owner;
      String key = this.key;
      long startTime = this.startTime;
      long endTime = this.endTime;
      LoginComposables.LoginField(modifier, key, startTime, endTime, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
