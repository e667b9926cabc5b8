/*
 * Captures a modifier, a min and max integer, an enabled flag and a Function1 change handler, and
 * draws LearningComposables.LearningSlider with them on each invocation. The flags argument always
 * comes from the constant 1, so nothing stored here affects it.
 */
package app.ui;

import app.lesson.LearningComposables;

public final class FlagAction2 implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final int minValue;
   public final int maxValue;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onChange;

   /**
    * minValue and maxValue are stored as given, with no check that min is below max. Any range
    * rule is left to the slider.
    */
   public FlagAction2(androidx.compose.ui.Modifier.Companion target, int minValue, int maxValue, boolean enabled, kotlin.jvm.functions.Function1 onChange, int unused) {
      this.target = target;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.enabled = enabled;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      int iUpdateChangedFlags = S.e_2.Y(1);
      androidx.compose.ui.Modifier.Companion target = this.target;
      int minValue = this.minValue;
      int maxValue = this.maxValue;
      boolean enabled = this.enabled;
      // Handed on unchanged. The slider decides which values it calls this with.
      kotlin.jvm.functions.Function1 onChange = this.onChange;
      LearningComposables.LearningSlider(target, minValue, maxValue, enabled, onChange, composer, iUpdateChangedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
