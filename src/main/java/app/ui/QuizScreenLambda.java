/*
 * The stored fields pass straight through; only the index field is transformed, feeding the
 * changed flags, and onClick is cast to Function0 at call time.
 */
package app.ui;

import app.rating.UiUtilsKt;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import text.TextStyleSpec;

/**
 * Replays one ActionButton call with captured arguments.
 */
public final class QuizScreenLambda implements ComposeLambda {
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean selected;
   public final TextStyleSpec textStyle;
   public final String text;
   public final ClickCallback onClick;
   /**
    * Not a list position in this class: invoke ORs it with 1 and uses the result as the changed
    * flags, so 0 and 1 both give changedFlags(1).
    */
   public final int index;
   /**
    * Passed unchanged as ActionButton's last argument.
    */
   public final int flags;

   public QuizScreenLambda(Modifier modifier, boolean enabled, boolean selected, TextStyleSpec textStyle, String text, ClickCallback onClick, int index, int flags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.textStyle = textStyle;
      this.text = text;
      this.onClick = onClick;
      this.index = index;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // The cast to Function0 throws if the stored callback does not implement it.
      UiUtilsKt.ActionButton(this.modifier, this.enabled, this.selected, this.textStyle, this.text, (kotlin.jvm.functions.Function0)this.onClick, currentComposer, ComposeUtils.changedFlags(this.index | 1), this.flags);
      return Unit.INSTANCE;
   }
}
