/*
 * Captures a modifier, two longs, five strings, a click callback and a flags word. When the
 * Function2 runs, it renders OutlinedTextFieldHelper.StyledTextField with all of them. The stored
 * flags are combined with 1 before going through S.e_2.Y, so the captured value affects the int
 * the field receives.
 */
package app.ui;

import app.fields.OutlinedTextFieldHelper;

public final class StringArgsAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final long startTime;
   public final long endTime;
   public final String title;
   public final String subtitle;
   public final String summary;
   public final String footer;
   public final String label;
   public final kotlin.jvm.functions.Function0 onClick;
   /**
    * Any int is accepted. Its low bit is forced on at invoke time, so 0 and 1 end up giving the
    * same value to S.e_2.Y.
    */
   public final int changedFlags;

   public StringArgsAction(androidx.compose.ui.Modifier.Companion target, long startTime, long endTime, String title, String subtitle, String summary, String footer, String label, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
      this.target = target;
      this.startTime = startTime;
      this.endTime = endTime;
      this.title = title;
      this.subtitle = subtitle;
      this.summary = summary;
      this.footer = footer;
      this.label = label;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // For example, changedFlags 2 gives 2 | 1 = 3.
      int iUpdateChangedFlags = S.e_2.Y(this.changedFlags | 1);
      androidx.compose.ui.Modifier.Companion target = this.target;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String title = this.title;
      String subtitle = this.subtitle;
      String summary = this.summary;
      String footer = this.footer;
      String label = this.label;
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      // The order is the five strings, then onClick, then the composer and the computed int. This
      // matches the constructor except that changedFlags has been folded into the last argument.
      OutlinedTextFieldHelper.StyledTextField(target, startTime, endTime, title, subtitle, summary, footer, label, onClick, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
