package app.ui;

import app.colorpicker.ColorPickerComposables;
import com.iamviva.app.ui.theme.ColorName;

/**
 * Captures the color picker arguments; the trailing int is dropped.
 */
public final class ColorPairAction implements B7.e_2 {
   public final e0.o_2 owner;
   public final String title;
   public final String subtitle;
   public final ColorName color;
   public final ColorName background;
   public final String description;
   public final boolean selected;
   public final B7.a_2 onClick;
   public final B7.a_2 onLongClick;

   public ColorPairAction(e0.o_2 owner, String title, String subtitle, ColorName color, ColorName background, String description, boolean selected, B7.a_2 onClick, B7.a_2 onLongClick, int unused) {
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
      S.q_2 composer = (S.q_2)obj1;
      ((Integer)obj2).getClass();
      // Fixed flags of 1 are used, so the way the action was built has no effect on them.
      int iUpdateChangedFlags = S.e_2.Y(1);
      e0.o_2 owner = this.owner;
      String title = this.title;
      String subtitle = this.subtitle;
      ColorName color = this.color;
      ColorName background = this.background;
      String description = this.description;
      boolean selected = this.selected;
      B7.a_2 onClick = this.onClick;
      B7.a_2 onLongClick = this.onLongClick;
      ColorPickerComposables.ColorPicker(owner, title, subtitle, color, background, description, selected, onClick, onLongClick, composer, iUpdateChangedFlags);
      return o7.A_2.a;
   }
}
