/*
 * Captures a title, subtitle, two ColorName values, a description, a selection flag and two
 * callbacks, then renders ColorPickerComposables.ColorPicker with them whenever the Function2 is
 * invoked. The values are final, so every invocation draws the same picker state. The flag value
 * given to the call comes from a constant, not from stored data.
 */
package app.ui;

import app.colorpicker.ColorPickerComposables;
import com.iamviva.app.ui.theme.ColorName;

public final class ColorPairAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion owner;
   public final String title;
   public final String subtitle;
   public final ColorName color;
   public final ColorName background;
   public final String description;
   public final boolean selected;
   /**
    * Forwarded unchanged as the first of the two callback arguments. The composable decides when
    * it runs.
    */
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function0 onLongClick;

   public ColorPairAction(androidx.compose.ui.Modifier.Companion owner, String title, String subtitle, ColorName color, ColorName background, String description, boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int unused) {
      this.owner = owner;
      this.title = title;
      this.subtitle = subtitle;
      this.color = color;
      this.background = background;
      this.description = description;
      this.selected = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      // The second argument must be an Integer. Its value is read only for the cast, and null
      // would throw NullPointerException on the getClass call.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // Always derived from the constant 1, whatever the inputs.
      int iUpdateChangedFlags = S.e_2.Y(1);
      androidx.compose.ui.Modifier.Companion owner = this.owner;
      String title = this.title;
      String subtitle = this.subtitle;
      ColorName color = this.color;
      ColorName background = this.background;
      String description = this.description;
      boolean selected = this.selected;
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
      // Arguments run in field order, followed by the composer and the computed int.
      ColorPickerComposables.ColorPicker(owner, title, subtitle, color, background, description, selected, onClick, onLongClick, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
