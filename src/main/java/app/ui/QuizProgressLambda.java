/*
 * Composable lambda that captures one progressIndicator call's modifier, elevation, shape index
 * and three colors and replays it with the composer it is given.
 */
package app.ui;

import app.ui.helpers.UiHelpersKt;
import kotlin.Unit;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class QuizProgressLambda implements ComposeLambda {
   public final Modifier modifier;
   public final float elevation;
   public final int shapeIndex;
   public final long primaryColor;
   public final long secondaryColor;
   public final long tertiaryColor;
   /**
    * Combined with the low bit into the changed flags on invoke; for example 6 becomes
    * changedFlags(7).
    */
   public final int flags;
   /**
    * Passed unchanged as progressIndicator's final argument, separate from the changedValue that
    * invoke receives and ignores.
    */
   public final int changed;

   /**
    * Stores arguments only; nothing is checked, so elevation and colors reach progressIndicator
    * exactly as given.
    */
   public QuizProgressLambda(Modifier modifier, float elevation, int shapeIndex, long primaryColor, long secondaryColor, long tertiaryColor, int flags, int changed) {
      this.modifier = modifier;
      this.elevation = elevation;
      this.shapeIndex = shapeIndex;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.tertiaryColor = tertiaryColor;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedValue) {
      Composer currentComposer;
      int changedFlags;
      currentComposer = (Composer)composer;
      changedFlags = ComposeUtils.changedFlags(this.flags | 1);
      UiHelpersKt.progressIndicator(this.modifier, this.elevation, this.shapeIndex, this.primaryColor, this.secondaryColor, this.tertiaryColor, currentComposer, changedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
