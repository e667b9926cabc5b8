package app.ui;

/**
 * Calls the wrapped callback with the opposite of the stored flag, so a flag of false sends true.
 */
public final class ToggleCallback implements B7.a_2 {
   public final B7.c_2 callback;
   public final boolean flag;

   public ToggleCallback(B7.c_2 callback, boolean flag) {
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      Boolean toggled = !this.flag;
      this.callback.invoke(toggled);
      return o7.A_2.a;
   }
}
