/*
 * Composable lambda with two variants chosen by constructor: kind 0 replays IconActionButton with
 * an index, text style and label, and kind 1 replays ChoiceButtons with four click callbacks. The
 * untyped slots index, style and text carry whatever the active variant needs.
 */
package app.ui;

import app.rating.UiUtilsKt;
import app.ui.components.ComponentsKt;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import text.TextStyleSpec;

public final class QuizOptionLambda implements ComposeLambda {
   public final int kind;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean checked;
   public final ClickCallback onClick;
   public final Object style;
   public final Object text;
   public final Object index;
   /**
    * Used differently per kind: passed through as IconActionButton's last argument for kind 0, and
    * combined with the low bit into changedFlags for kind 1.
    */
   public final int flags;

   /**
    * Sets kind 1; the index, style and text slots all receive click callbacks, later cast to
    * Function0 and passed in the order onClick, index, style, text.
    */
   public QuizOptionLambda(Modifier modifier, boolean enabled, boolean checked, ClickCallback onClick, ClickCallback index, ClickCallback style, ClickCallback text, int flags) {
      this.kind = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.onClick = onClick;
      this.index = index;
      this.style = style;
      this.text = text;
      this.flags = flags;
   }

   /**
    * Sets kind 0; the changed parameter is ignored and flags is kept for IconActionButton.
    */
   public QuizOptionLambda(Modifier modifier, boolean enabled, boolean checked, Integer index, TextStyleSpec style, String text, ClickCallback onClick, int changed, int flags) {
      this.kind = 0;
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.index = index;
      this.style = style;
      this.text = text;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int changedFlags;
      switch (this.kind) {
         case 0:
            currentComposer = (Composer)composer;
            changedFlags = ComposeUtils.changedFlags(7);
            UiUtilsKt.IconActionButton(this.modifier, this.enabled, this.checked, (Integer)this.index, (TextStyleSpec)this.style, (String)this.text, (kotlin.jvm.functions.Function0)this.onClick, currentComposer, changedFlags, this.flags);
            return Unit.INSTANCE;
         default:
            currentComposer = (Composer)composer;
            // For example flags 4 gives changedFlags(4 | 1) = changedFlags(5), and flags 5 also
            // gives changedFlags(5).
            changedFlags = ComposeUtils.changedFlags(this.flags | 1);
            ComponentsKt.ChoiceButtons(this.modifier, this.enabled, this.checked, (kotlin.jvm.functions.Function0)this.onClick, (kotlin.jvm.functions.Function0)this.index, (kotlin.jvm.functions.Function0)this.style, (kotlin.jvm.functions.Function0)this.text);
            return Unit.INSTANCE;
      }
   }
}
