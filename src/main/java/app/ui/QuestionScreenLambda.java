/*
 * Composable lambda that replays one renderOutlined call: the constructor captures the modifier,
 * title, enabled flag, click callback and two colors, and each invoke passes them on with the
 * composer it is given.
 */
package app.ui;

import kotlin.Unit;
import app.fields.OutlinedTextFieldHelper;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class QuestionScreenLambda implements ComposeLambda {
   public final Modifier modifier;
   public final String title;
   public final boolean enabled;
   public final ClickCallback onClick;
   public final long backgroundColor;
   public final long contentColor;

   /**
    * The changed parameter is accepted but not stored; the flags sent on are computed afresh in
    * invoke.
    */
   public QuestionScreenLambda(Modifier modifier, String title, boolean enabled, ClickCallback onClick, long backgroundColor, long contentColor, int changed) {
      this.modifier = modifier;
      this.title = title;
      this.enabled = enabled;
      this.onClick = onClick;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // Flags come from changedFlags(1), not from the changed argument, so the incoming value has
      // no effect on the call.
      OutlinedTextFieldHelper.renderOutlined(this.modifier, this.title, this.enabled, this.onClick, this.backgroundColor, this.contentColor, currentComposer, ComposeUtils.changedFlags(1));
      return Unit.INSTANCE;
   }
}
