/*
 * Wraps a Function1 into a no-argument Function0 that passes it the negation of a flag fixed at
 * construction.
 */
package app.ui;

public final class ToggleCallback implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function1 callback;
   public final boolean flag;

   public ToggleCallback(kotlin.jvm.functions.Function1 callback, boolean flag) {
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // flag never changes, so every invocation sends the same value: false when flag is true, and
      // true when it is false.
      Boolean toggled = !this.flag;
      this.callback.invoke(toggled);
      return kotlin.Unit.INSTANCE;
   }
}
