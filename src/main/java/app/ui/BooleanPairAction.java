/*
 * Holds the arguments for one OutlinedTextFieldHelper.OutlinedFieldPair call and replays them
 * whenever the Function2 is invoked with a Composer and an Integer. All fields are final and set
 * once in the constructor, so every invocation renders with the same captured values.
 */
package app.ui;

import app.fields.OutlinedTextFieldHelper;

public final class BooleanPairAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final long startTime;
   public final long endTime;
   public final String name;
   public final String title;
   public final String subtitle;
   public final boolean selected;
   public final kotlin.jvm.functions.Function0 onConfirm;
   public final kotlin.jvm.functions.Function0 onCancel;

   /**
    * The trailing int parameter is not kept. Fields keep the order the arguments are later passed
    * in.
    */
   public BooleanPairAction(androidx.compose.ui.Modifier.Companion target, long startTime, long endTime, String name, String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int unused) {
      this.target = target;
      this.startTime = startTime;
      this.endTime = endTime;
      this.name = name;
      this.title = title;
      this.subtitle = subtitle;
      this.selected = selected;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      // obj1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // The fixed 1 is sent through S.e_2.Y, and the result goes in as the last argument. The
      // stored fields play no part in it, so the value is the same on every call.
      int iUpdateChangedFlags = S.e_2.Y(1);
      androidx.compose.ui.Modifier.Companion target = this.target;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String name = this.name;
      String title = this.title;
      String subtitle = this.subtitle;
      boolean selected = this.selected;
      kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
      kotlin.jvm.functions.Function0 onCancel = this.onCancel;
      // Arguments are passed in declaration order: target, the two longs, the three strings,
      // selected, then onConfirm and onCancel.
      OutlinedTextFieldHelper.OutlinedFieldPair(target, startTime, endTime, name, title, subtitle, selected, onConfirm, onCancel, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
