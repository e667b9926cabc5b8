/*
 * Composable lambda that captures one QuizText call, with modifier, color, label, text and click
 * callback, and replays it on each invoke with the supplied composer.
 */
package app.ui;

import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class QuizTextLambda implements ComposeLambda {
   public final Modifier modifier;
   public final long color;
   public final String label;
   public final String text;
   public final ClickCallback onClick;
   /**
    * Becomes the changed flags on invoke once the low bit is forced on, for example 2 becomes
    * changedFlags(3); invoke's own changed argument is not read.
    */
   public final int flags;

   public QuizTextLambda(Modifier modifier, long color, String label, String text, ClickCallback onClick, int flags) {
      this.modifier = modifier;
      this.color = color;
      this.label = label;
      this.text = text;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int changedFlags;
      currentComposer = (Composer)composer;
      changedFlags = ComposeUtils.changedFlags(this.flags | 1);
      QuizTextKt.QuizText(this.modifier, this.color, this.label, this.text, this.onClick, currentComposer, changedFlags);
      return Unit.INSTANCE;
   }
}
