/*
 * Replays a call to OutlinedTextFieldHelper.OutlinedFieldWithMax with captured values whenever the
 * Function2 runs. Unlike most of the sibling actions, it keeps a caller-supplied flags word and
 * ORs 1 into it before passing it through S.e_2.Y. It also keeps a separate count value that goes
 * in after the flags.
 */
package app.ui;

import app.fields.OutlinedTextFieldHelper;

public final class IntPairAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier owner;
   public final long startTime;
   public final long endTime;
   public final String title;
   public final String subtitle;
   public final String summary;
   public final kotlin.jvm.functions.Function0 onClick;
   /**
    * Combined with 1 at invoke time. A stored value of 0 still yields a low bit of 1.
    */
   public final int flags;
   public final int count;

   public IntPairAction(androidx.compose.ui.Modifier owner, long startTime, long endTime, String title, String subtitle, String summary, kotlin.jvm.functions.Function0 onClick, int flags, int count) {
      this.owner = owner;
      this.startTime = startTime;
      this.endTime = endTime;
      this.title = title;
      this.subtitle = subtitle;
      this.summary = summary;
      this.onClick = onClick;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // For example, flags 6 becomes 7 before reaching S.e_2.Y.
      int iUpdateChangedFlags = S.e_2.Y(this.flags | 1);
      androidx.compose.ui.Modifier modifier = this.owner;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String title = this.title;
      String subtitle = this.subtitle;
      String summary = this.summary;
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      int count = this.count;
      // count follows the computed flags rather than preceding the composer, so the two ints must
      // not be swapped.
      OutlinedTextFieldHelper.OutlinedFieldWithMax(modifier, startTime, endTime, title, subtitle, summary, onClick, composer, iUpdateChangedFlags, count);
      return kotlin.Unit.INSTANCE;
   }
}
