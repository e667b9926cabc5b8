/*
 * Holds a modifier, two long values and five strings, and passes them all to
 * OutlinedTextFieldHelper.OutlinedField each time the Function2 is invoked. No flags are stored,
 * and the flags argument always derives from the constant 1.
 */
package app.ui;

import app.fields.OutlinedTextFieldHelper;

public final class NamedStringsAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final long startTime;
   public final long endTime;
   public final String name;
   public final String value;
   public final String hint;
   public final String tag;
   public final String label;

   /**
    * The five strings are stored and later passed in exactly this order: name, value, hint, tag,
    * label. Reordering them here would shift every text slot of the field.
    */
   public NamedStringsAction(androidx.compose.ui.Modifier.Companion target, long startTime, long endTime, String name, String value, String hint, String tag, String label, int unused) {
      this.target = target;
      this.startTime = startTime;
      this.endTime = endTime;
      this.name = name;
      this.value = value;
      this.hint = hint;
      this.tag = tag;
      this.label = label;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // Independent of the stored values, so every invocation sends the same result.
      int iUpdateChangedFlags = S.e_2.Y(1);
      androidx.compose.ui.Modifier.Companion target = this.target;
      long startTime = this.startTime;
      long endTime = this.endTime;
      String name = this.name;
      String value = this.value;
      String hint = this.hint;
      String tag = this.tag;
      String label = this.label;
      OutlinedTextFieldHelper.OutlinedField(target, startTime, endTime, name, value, hint, tag, label, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
